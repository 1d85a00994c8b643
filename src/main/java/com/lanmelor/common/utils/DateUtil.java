/*
 * Formats epoch milliseconds as local date-time text. It builds a new SimpleDateFormat on each
 * call, so no formatter instance is shared between threads.
 */
package com.lanmelor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** 完整日期时间 yyyy-MM-dd HH:mm:ss */
    public static String getFullDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
