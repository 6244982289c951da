/*
 * Shows a month calendar with the given diary days marked, and reports the day the user taps back
 * to the target fragment. newInstance copies the days into a serializable ArrayList in the
 * arguments. onViewCreated reads them back, marks each one, and shows today's year and date in the
 * header. Tapping a date updates the header, dismisses the dialog, then hands that date's Calendar
 * to the listener taken from the target fragment in onAttach.
 */
package com.syviza.presentation.home.dairy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syviza.R;
import com.syviza.data.entity.DairyDay;
import com.syviza.presentation.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarDialog extends BaseDialog {

    @BindView(R.id.calendar)
    MaterialCalendarView mCalendarView;

    @BindView(R.id.year)
    TextView mYearView;

    @BindView(R.id.date)
    TextView mDateView;

    private OnDateClickListener mOnDateClickListener;
    /**
     * Header date pattern, for example "Tue, Mar 5" in an English locale.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
    public static CalendarDialog newInstance(Fragment fragment, List<DairyDay> dairyDays) {
        Bundle args = new Bundle();
        // The days are copied into an ArrayList because a Bundle needs a Serializable value, and
        // the caller's List type might not be one.
        args.putSerializable("dairyDays", new ArrayList<>(dairyDays));
        CalendarDialog calendarDialog = new CalendarDialog();
        calendarDialog.setTargetFragment(fragment, 0);
        calendarDialog.setArguments(args);
        return calendarDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target fragment must implement OnDateClickListener, otherwise this cast throws
        // ClassCastException.
        mOnDateClickListener = (OnDateClickListener) getTargetFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is an unchecked cast. It relies on the list having been stored under "dairyDays" by
        // newInstance.
        List<DairyDay> dairyDays = (List<DairyDay>) getArguments().getSerializable("dairyDays");

        // selection mode 0: user selection disabled, days are only highlighted
        mCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        for (DairyDay dairyDay : dairyDays) {
            mCalendarView.setDateSelected(dairyDay.getConvertedDate(), true);
        }

        // The header text is set before dismiss. The listener is called last, with the tapped
        // day's Calendar.
        mCalendarView.setOnDateChangedListener((widget, date, selected) -> {
            mYearView.setText(String.valueOf(date.getCalendar().get(Calendar.YEAR)));
            mDateView.setText(mSimpleDateFormat.format(date.getCalendar().getTime()));
            dismiss();
            mOnDateClickListener.onDateClickListener(date.getCalendar());
        });

        Calendar calendar = Calendar.getInstance();
        // Moves the shown month to today and puts today's year and date in the header as the
        // starting text.
        mCalendarView.setCurrentDate(calendar);
        mYearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        mDateView.setText(mSimpleDateFormat.format(calendar.getTime()));
    }


    @Override
    public int getContentId() {
        return R.layout.dialog_dairy_calendar;
    }

    interface OnDateClickListener {
        void onDateClickListener(Calendar calendar);
    }
}
