/*
 * Binds the year label, date label and calendar widget of CalendarDialog by id, and releases them
 * on unbind. Each lookup throws IllegalStateException when the view is absent or has another type,
 * so the dialog layout must contain all three ids.
 */
package com.syviza.presentation.home.dairy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syviza.R;
import com.syviza.presentation.BaseDialog_ViewBinding;

public class CalendarDialog_ViewBinding extends BaseDialog_ViewBinding {
    private CalendarDialog target;

    public CalendarDialog_ViewBinding(CalendarDialog target, View source) {
        super(target, source);
        this.target = target;

        target.mYearView = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYearView'", TextView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateView'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendarView'", MaterialCalendarView.class);
    }

    @Override
    public void unbind() {
        CalendarDialog target = this.target;
        // unbind can run only once: target is cleared straight after this check, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to views that no longer belong to a
        // live layout.
        target.mYearView = null;
        target.mDateView = null;
        target.mCalendarView = null;

        super.unbind();
    }
}
