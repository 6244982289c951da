package com.syviza.utils;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateUtils {

    /**
     * Machine formats: diary day keys, dates of birth and server timestamps. Diary day keys are
     * formatted and parsed by the main thread and background work at once, so that format lets
     * one call at a time use it.
     */
    public static final SimpleDateFormat DAIRY_DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US) {
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }

        @Override
        public synchronized Date parse(String text, ParsePosition pos) {
            return super.parse(text, pos);
        }
    };
    public static final SimpleDateFormat DOB_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat SERVER_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Display formats, in the device's language.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");
    public static final SimpleDateFormat PICTURE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss");
    public static final SimpleDateFormat PLAN_LABEL_FORMAT = new SimpleDateFormat("d MMMM");

    @Inject
    public DateUtils() {
    }

    /**
     * Returns a new calendar at the start (00:00:00.000) of the given calendar's day; the given
     * calendar is not changed.
     */
    public Calendar generateDate(Calendar calendar) {
        return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
