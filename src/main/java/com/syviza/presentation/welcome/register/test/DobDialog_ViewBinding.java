/*
 * Binds DobDialog's year and date labels, calendar and year picker from the layout, and wires
 * clicks on the two labels to onYearClicked and onDateClicked. unbind reverses this in order: it
 * nulls the dialog's fields, detaches both click listeners, then lets the base binding clear its
 * own views.
 */
package com.syviza.presentation.welcome.register.test;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class DobDialog_ViewBinding extends BaseDialog_ViewBinding {
    private DobDialog target;

    /**
     * The clickable views are kept so that unbind can still remove their listeners after the
     * dialog's fields have been nulled.
     */
    private View yearClickView;
    private View dateClickView;

    public DobDialog_ViewBinding(final DobDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.year, "field 'mYearView' and method 'onYearClicked'");
        target.mYearView = Utils.castView(view, R.id.year, "field 'mYearView'", TextView.class);
        yearClickView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onYearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.date, "field 'mDateView' and method 'onDateClicked'");
        target.mDateView = Utils.castView(view, R.id.date, "field 'mDateView'", TextView.class);
        dateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDateClicked();
            }
        });
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendarView'", MaterialCalendarView.class);
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.years, "field 'mNumberPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        DobDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYearView = null;
        target.mDateView = null;
        target.mCalendarView = null;
        target.mNumberPicker = null;

        // Removing the listeners drops the references they hold to the dialog, which the views
        // would otherwise keep reachable.
        yearClickView.setOnClickListener(null);
        yearClickView = null;
        dateClickView.setOnClickListener(null);
        dateClickView = null;

        super.unbind();
    }
}
