// Stand-in for material-calendarview's CalendarWeekDayFormatter: short weekday names.
package com.prolificinteractive.materialcalendarview.format;

import java.util.Calendar;
import java.util.Locale;

/**
 * Formats a weekday as its short name in the default locale, e.g. "пн".
 */
public class CalendarWeekDayFormatter implements WeekDayFormatter {

    private final Calendar mCalendar;

    /**
     * @param calendar used (and changed) to look up the names
     */
    public CalendarWeekDayFormatter(Calendar calendar) {
        mCalendar = calendar;
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        mCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }
}
