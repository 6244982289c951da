// Stand-in for material-calendarview (com.prolificinteractive), whose build needs the Android support
// library: a one-month calendar view with the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.DayFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A one-month calendar: a title (month and year) between previous/next arrows, a row of weekday
 * names and six rows of days. Selected days are highlighted. A tap on a day reports it to the
 * listener; in single selection mode it also becomes the only selected day, with selection mode
 * none the highlights stay as they are.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS = 6;

    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    private final SimpleDateFormat mTitleFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    private final TextView mTitleView;
    private final TextView[] mDayViews = new TextView[WEEKS * DAYS_IN_WEEK];
    /**
     * The first day of the month shown.
     */
    private final Calendar mMonth = CalendarUtils.getInstance();
    private final Set<CalendarDay> mSelectedDays = new HashSet<>();
    private final int mSelectionColor;
    private final ColorStateList mTextColor;
    private int mSelectionMode = SELECTION_MODE_SINGLE;
    private OnDateSelectedListener mOnDateSelectedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        mSelectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.GRAY;

        LinearLayout header = addRow();
        header.addView(createCell("‹", v -> showMonth(-1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTitleView = createCell(null, null);
        header.addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, DAYS_IN_WEEK - 2));
        header.addView(createCell("›", v -> showMonth(1)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTextColor = mTitleView.getTextColors();

        LinearLayout weekDays = addRow();
        int firstDayOfWeek = mMonth.getFirstDayOfWeek();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            CharSequence name = WeekDayFormatter.DEFAULT.format((firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1);
            weekDays.addView(createCell(name, null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = addRow();
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView dayView = createCell(null, this::onDayClicked);
                mDayViews[week * DAYS_IN_WEEK + i] = dayView;
                row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        update();
    }

    /**
     * Shows the month of the given date.
     */
    public void setCurrentDate(Calendar calendar) {
        // A null calendar throws here when get is called on it, whereas material-calendarview's
        // setCurrentDate(Calendar) turns null into a null day and returns without changing the
        // shown month.
        mMonth.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        update();
    }

    /**
     * Makes the given date the only selected one.
     */
    public void setSelectedDate(Calendar calendar) {
        // Unlike material-calendarview, where setSelectedDate(Calendar) with null clears the
        // selection and selects nothing, a null calendar throws here in CalendarDay.from before
        // anything changes.
        mSelectedDays.clear();
        mSelectedDays.add(CalendarDay.from(calendar));
        update();
    }

    /**
     * A null calendar throws here in CalendarDay.from; material-calendarview's
     * setDateSelected(Calendar, boolean) ignores a null date.
     */
    public void setDateSelected(Calendar calendar, boolean selected) {
        if (selected) {
            mSelectedDays.add(CalendarDay.from(calendar));
        } else {
            mSelectedDays.remove(CalendarDay.from(calendar));
        }
        update();
    }

    /**
     * @param selectionMode {@link #SELECTION_MODE_NONE} or {@link #SELECTION_MODE_SINGLE}
     */
    public void setSelectionMode(int selectionMode) {
        // Only the mode is stored, so switching to SELECTION_MODE_NONE keeps the days already
        // highlighted; material-calendarview clears the current selection when the mode changes to
        // none.
        mSelectionMode = selectionMode;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        mTitleView.setOnClickListener(listener);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView createCell(CharSequence text, OnClickListener listener) {
        TextView cell = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        if (listener != null) {
            cell.setOnClickListener(listener);
        }
        return cell;
    }

    private void showMonth(int monthShift) {
        mMonth.add(Calendar.MONTH, monthShift);
        update();
    }

    private void onDayClicked(View dayView) {
        CalendarDay day = (CalendarDay) dayView.getTag();
        if (day == null) {
            return;
        }
        if (mSelectionMode == SELECTION_MODE_SINGLE) {
            mSelectedDays.clear();
            mSelectedDays.add(day);
            update();
        }
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(this, day, mSelectedDays.contains(day));
        }
    }

    private void update() {
        mTitleView.setText(mTitleFormat.format(mMonth.getTime()));
        Calendar date = (Calendar) mMonth.clone();
        // Cells before the first of the month stay empty.
        int offset = (date.get(Calendar.DAY_OF_WEEK) - date.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int daysInMonth = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mDayViews.length; i++) {
            TextView dayView = mDayViews[i];
            int dayOfMonth = i - offset + 1;
            CalendarDay day = null;
            if (dayOfMonth >= 1 && dayOfMonth <= daysInMonth) {
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                day = CalendarDay.from(date);
            }
            boolean selected = day != null && mSelectedDays.contains(day);
            dayView.setTag(day);
            dayView.setText(day == null ? null : DayFormatter.DEFAULT.format(day));
            dayView.setBackgroundColor(selected ? mSelectionColor : Color.TRANSPARENT);
            if (selected) {
                dayView.setTextColor(Color.WHITE);
            } else {
                dayView.setTextColor(mTextColor);
            }
        }
    }
}
