/*
 * Formats and parses millisecond time stamps with a new SimpleDateFormat per call, in the default
 * locale and time zone. The same text can therefore give different stamps on devices set to
 * different zones. The overloads without a pattern delegate with DEFAULT_FORMAT.
 */
package com.lornenex.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond time stamps to text and back. Without a pattern the date pattern
 * "yyyy年MM月dd日" is used (the one the birthday picker hands to getStringToDate).
 */
public class DateUtils {

    public static final String DEFAULT_FORMAT = "yyyy年MM月dd日";

    public static String getDateToString(long time) {
        return getDateToString(DEFAULT_FORMAT, time);
    }

    public static String getDateToString(String format, long time) {
        // A fresh formatter on each call means no SimpleDateFormat is shared, and that class is
        // not thread-safe.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The time stamp of the text, or 0 when it does not fit the pattern.
     */
    public static long getStringToDate(String dateStr) {
        return getStringToDate(DEFAULT_FORMAT, dateStr);
    }

    public static long getStringToDate(String format, String dateStr) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getCurrentDate(String format) {
        return getDateToString(format, System.currentTimeMillis());
    }
}
