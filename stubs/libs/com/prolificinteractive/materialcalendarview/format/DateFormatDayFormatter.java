// Stand-in for material-calendarview's DateFormatDayFormatter: the day of month.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats a day as its day of month, e.g. "7".
 */
public class DateFormatDayFormatter implements DayFormatter {

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("d", Locale.getDefault());

    @Override
    public String format(CalendarDay day) {
        return mDateFormat.format(day.getDate());
    }
}
