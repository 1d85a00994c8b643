/*
 * Converts between Date and text. The one-argument forms use yyyy-MM-dd HH:mm:ss with
 * Locale.CHINA, and the two-argument forms take the caller's format.
 */
package com.lanmelor.app.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

    /**
     * A new formatter per call keeps callers from sharing SimpleDateFormat's mutable state.
     */
    private static SimpleDateFormat standard() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String date2String(Date date) {
        return date2String(date, standard());
    }

    /** 无法解析时返回 null */
    public static Date string2Date(String text, SimpleDateFormat format) {
        // Only ParseException becomes null. A null text is not caught here. Parsing may succeed on
        // a leading match and ignore trailing characters.
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date string2Date(String text) {
        return string2Date(text, standard());
    }
}
