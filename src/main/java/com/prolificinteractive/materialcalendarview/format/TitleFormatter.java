package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Interface used to format the main calendar title
 */
public interface TitleFormatter {

    /**
     * Given a {@link CalendarDay}, format it for the calendar title.
     *
     * @param day to format
     * @return a CharSequence to be used as the main calendar title.
     */
    CharSequence format(CalendarDay day);
}
