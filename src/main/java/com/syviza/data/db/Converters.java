/*
 * Maps Calendar fields to epoch milliseconds stored as Long, and back. Null maps to null in both
 * directions, so nullable date columns stay NULL.
 */
package com.syviza.data.db;

import androidx.room.TypeConverter;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Converters {
    @TypeConverter
    public static Calendar fromTimestamp(Long value) {
        if (value != null) {
            // The rebuilt calendar uses the device's default zone; only the instant is preserved.
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTimeInMillis(value);
            return calendar;
        }
        return null;
    }

    @TypeConverter
    public static Long dateToTimestamp(Calendar date) {
        return date == null ? null : date.getTime().getTime();
    }
}
