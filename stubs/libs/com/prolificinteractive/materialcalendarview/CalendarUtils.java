// Stand-in for material-calendarview's CalendarUtils: getInstance, as WeekDayFormatter calls it.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

/**
 * Calendar helpers of the calendar view.
 */
public class CalendarUtils {

    /**
     * @return a calendar for today in the default time zone and locale, with the time of day cleared
     */
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
