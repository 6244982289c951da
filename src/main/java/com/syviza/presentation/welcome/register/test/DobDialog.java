/*
 * Date-of-birth picker that switches between a month calendar and a year NumberPicker in one
 * layout; both write into the shared mCalendar. It starts eighteen years before today. Tapping the
 * calendar title, the year label or the date label shows the year picker. The positive button
 * first returns from the picker to the calendar at the chosen year, and a second press reports
 * mCalendar to the host activity through OnDateClickListener.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syviza.R;
import com.syviza.presentation.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DobDialog extends BaseDialog {
    /**
     * Values of currentView. updateView maps each one to which of the two pickers is visible.
     */
    private static final int CALENDAR_VIEW = 1;
    private static final int YEAR_VIEW = 2;

    @BindView(R.id.year) TextView mYearView;
    @BindView(R.id.date) TextView mDateView;
    @BindView(R.id.calendar) MaterialCalendarView mCalendarView;
    @BindView(R.id.years) NumberPicker mNumberPicker;

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());

    private int currentView = CALENDAR_VIEW;
    private OnDateClickListener mOnDateClickListener;
    private Calendar mCalendar;

    public static DobDialog newInstance() {
        return new DobDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnDateClickListener = (OnDateClickListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCalendar = Calendar.getInstance();
        // The default selection is the same day, eighteen years ago.
        mCalendar.add(Calendar.YEAR, -18);
        // single selection mode
        mCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        mCalendarView.setOnDateChangedListener((calendarView, calendarDay, selected) -> {
            // Each calendar pick replaces mCalendar and refreshes the year and date headers from
            // the picked day.
            mCalendar = calendarDay.getCalendar();
            mYearView.setText(String.valueOf(calendarDay.getYear()));
            mDateView.setText(mSimpleDateFormat.format(calendarDay.getDate()));
        });
        mCalendarView.setSelectedDate(mCalendar);
        mCalendarView.setCurrentDate(mCalendar);
        mYearView.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
        mDateView.setText(mSimpleDateFormat.format(mCalendar.getTime()));
        // The year picker's range is fixed at 1900 to 2100, and it starts at the default year.
        mNumberPicker.setMinValue(1900);
        mNumberPicker.setMaxValue(2100);
        mNumberPicker.setValue(mCalendar.get(Calendar.YEAR));
        mCalendarView.setOnTitleClickListener(materialCalendarView -> showYearDialog());
        mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Only the year changes; month and day are kept. The calendar view is not moved until
            // the positive button is pressed.
            mCalendar.set(Calendar.YEAR, newVal);
            mYearView.setText(String.valueOf(newVal));
        });
        updateView();
    }

    @OnClick(R.id.year)
    public void onYearClicked() {
        showYearDialog();
    }

    @OnClick(R.id.date)
    public void onDateClicked() {
        showYearDialog();
    }

    private void showYearDialog() {
        currentView = YEAR_VIEW;
        updateView();
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_dob_calendar;
    }

    @Override
    public void onPositiveClicked() {
        // Confirming takes two steps. In year mode a press moves the calendar to mCalendar and
        // switches back without closing. In calendar mode the base handling runs and the date goes
        // to the listener.
        if (mCalendar != null) {
            if (currentView == YEAR_VIEW) {
                currentView = CALENDAR_VIEW;
                mCalendarView.setSelectedDate(mCalendar);
                mCalendarView.setCurrentDate(mCalendar);
                updateView();
            } else {
                super.onPositiveClicked();
                mOnDateClickListener.onDateClickListener(mCalendar);
            }
        }
    }

    private void updateView() {
        switch (currentView) {
            case CALENDAR_VIEW:
                mCalendarView.setVisibility(View.VISIBLE);
                // INVISIBLE instead of GONE keeps the hidden picker's space reserved in the
                // layout.
                mNumberPicker.setVisibility(View.INVISIBLE);
                break;
            case YEAR_VIEW:
                mCalendarView.setVisibility(View.INVISIBLE);
                mNumberPicker.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface OnDateClickListener {
        void onDateClickListener(Calendar dob);
    }
}
