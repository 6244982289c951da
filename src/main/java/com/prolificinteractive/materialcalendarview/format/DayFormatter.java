package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Interface for classes that want to format days.
 */
public interface DayFormatter {

    /**
     * @param day to format
     * @return String representing the day as we want it displayed.
     */
    String format(CalendarDay day);

    /**
     * A single shared instance; interface fields are implicitly public static final.
     */
    DayFormatter DEFAULT = new DateFormatDayFormatter();
}
