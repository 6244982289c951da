/*
 * Checks DateUtils: its shared DAIRY_DAY_FORMAT must give zero-padded year-month-day keys whose
 * text order is date order and that parse back while another thread uses the same format;
 * generateDate must return a new calendar cut to midnight; isSameDay must compare the calendar
 * date and not the time. key builds each key from a GregorianCalendar in the default time zone, so
 * keys and expected dates match in any zone.
 */
package com.syviza.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtilsTest {

    private final DateUtils mDateUtils = new DateUtils();

    /**
     * Months are the zero-based Calendar constants, so DECEMBER is 11 and still formats as 12.
     */
    private static String key(int year, int month, int day) {
        return DateUtils.DAIRY_DAY_FORMAT.format(new GregorianCalendar(year, month, day).getTime());
    }

    /** The diary and plan lists compare day keys as strings, so text order must be date order. */
    @Test
    public void dairyDayKeysSortInDateOrder() {
        assertEquals("2023-12-31", key(2023, Calendar.DECEMBER, 31));
        assertTrue(key(2023, Calendar.DECEMBER, 31).compareTo(key(2024, Calendar.JANUARY, 1)) < 0);
        // Padding matters here: unpadded "2024-10-1" would sort before "2024-9-30", as '1' comes
        // before '9'.
        assertTrue(key(2024, Calendar.SEPTEMBER, 30).compareTo(key(2024, Calendar.OCTOBER, 1)) < 0);
        // "2024-03-09" sorts before "2024-03-10"; without padding, "9" would sort after "10".
        assertTrue(key(2024, Calendar.MARCH, 9).compareTo(key(2024, Calendar.MARCH, 10)) < 0);
    }

    /** Diary days are keyed on background threads while the profile's charts parse keys on the main one. */
    @Test
    public void dairyDayKeysRoundTripWhileAnotherThreadUsesTheFormat() throws Exception {
        Thread other = new Thread(() -> {
            for (int i = 0; i < 20000; i++) {
                key(2026, Calendar.DECEMBER, 18);
            }
        });
        other.start();
        // The loop runs at least 2000 times and keeps going while the other thread lives, so the
        // two overlap even if it starts late. Days cycle 1 to 9, which keeps the literal "0"
        // prefix right, e.g. day 9 gives "2024-03-09".
        for (int i = 0; other.isAlive() || i < 2000; i++) {
            assertEquals("2024-03-0" + (1 + i % 9), key(2024, Calendar.MARCH, 1 + i % 9));
            assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1 + i % 9).getTime(),
                    DateUtils.DAIRY_DAY_FORMAT.parse("2024-03-0" + (1 + i % 9)));
        }
        // The join waits for the other thread to end before the test returns.
        other.join();
    }

    @Test
    public void generateDateIsACopyAtTheStartOfTheDay() {
        // Two seconds before midnight on a leap day: cutting the time must not roll into March 1.
        Calendar now = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 23, 59, 58);
        Calendar day = mDateUtils.generateDate(now);
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29).getTimeInMillis(), day.getTimeInMillis());
        // Moving the result on one day while now still reads 23 o'clock shows it is a separate
        // object; Feb 29 plus one day must give March.
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(23, now.get(Calendar.HOUR_OF_DAY));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
    }

    @Test
    public void isSameDayIgnoresTimeButNotYear() {
        assertTrue(mDateUtils.isSameDay(new GregorianCalendar(2024, Calendar.MAY, 5, 0, 0),
                new GregorianCalendar(2024, Calendar.MAY, 5, 23, 59)));
        // Both are day 126 of their year (2024 is a leap year), so a check on the day of the year
        // alone would wrongly call them the same.
        assertFalse(mDateUtils.isSameDay(new GregorianCalendar(2024, Calendar.MAY, 5),
                new GregorianCalendar(2023, Calendar.MAY, 6)));
        assertFalse(mDateUtils.isSameDay(new GregorianCalendar(2024, Calendar.MAY, 5),
                new GregorianCalendar(2024, Calendar.MAY, 6)));
    }
}
