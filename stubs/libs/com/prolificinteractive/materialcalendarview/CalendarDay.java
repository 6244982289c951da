// Stand-in for material-calendarview's CalendarDay: the members the app and the stand-in view call.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * One day (year, month, day of month) shown by the calendar view; immutable.
 */
public final class CalendarDay {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    private CalendarDay(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public static CalendarDay from(Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return mYear;
    }

    /**
     * @return a new calendar at the start of this day
     */
    public Calendar getCalendar() {
        Calendar calendar = CalendarUtils.getInstance();
        calendar.set(mYear, mMonth, mDay);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return mYear == other.mYear && mMonth == other.mMonth && mDay == other.mDay;
    }

    @Override
    public int hashCode() {
        return (mYear * 12 + mMonth) * 32 + mDay;
    }
}
