package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

/**
 * Interface used to format the weekday text
 */
public interface WeekDayFormatter {

    /**
     * @param dayOfWeek {@link java.util.Calendar#DAY_OF_WEEK Calendar.DAY_OF_WEEK}
     * @return formatted weekday text
     */
    CharSequence format(int dayOfWeek);

    /**
     * Built once when the interface initializes, keeping the calendar obtained at that moment.
     */
    WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());
}
