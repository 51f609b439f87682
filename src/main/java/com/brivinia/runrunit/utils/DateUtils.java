package com.brivinia.runrunit.utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Day comparisons in the device's time zone. A null date is never the same day as, nor after,
 * another.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        return startOfDay(first).equals(startOfDay(second));
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    /**
     * True when date falls on a later day than reference; the time of day is ignored.
     */
    public static boolean isAfterDay(Date date, Date reference) {
        if (date == null || reference == null) {
            return false;
        }
        return startOfDay(date).after(startOfDay(reference));
    }

    /**
     * Today at midnight.
     */
    public static Date getToday() {
        return startOfDay(new Date());
    }

    /**
     * Tomorrow at midnight.
     */
    public static Date getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getToday());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The time of day in the locale's short form, e.g. "9:30 AM"; empty for a null date.
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
