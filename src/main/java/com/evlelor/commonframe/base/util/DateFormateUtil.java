package com.evlelor.commonframe.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date formatting and the length of a span between two dates.
 */
public class DateFormateUtil {

    public static String dateFormatFromMs(long ms) {
        return dateFormatFromMs(ms, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateFormatFromMs(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /** The date written in text under pattern, or null when text is null or does not parse. */
    public static Date string2Date(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds from the earlier date to the later one (0 when either is missing). */
    public static long getMinPoor(Date first, Date second) {
        if (first == null || second == null) return 0;
        return Math.abs(first.getTime() - second.getTime());
    }

    /** A span in milliseconds as "days", "hours", "minutes" and "seconds". */
    public static Map<String, Long> formatDuring(long ms) {
        Map<String, Long> map = new HashMap<>();
        map.put("days", ms / (1000 * 60 * 60 * 24));
        map.put("hours", (ms % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
        map.put("minutes", (ms % (1000 * 60 * 60)) / (1000 * 60));
        map.put("seconds", (ms % (1000 * 60)) / 1000);
        return map;
    }
}
