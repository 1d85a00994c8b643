/*
 * Formats a millisecond timestamp as yyyy-MM-dd HH:mm in the device's default time zone.
 */
package com.lanmelor.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataUtils {

    /** 毫秒时间戳格式化为 yyyy-MM-dd HH:mm */
    public static String parseString(long time) {
        // A new formatter is built per call, so calls never share SimpleDateFormat's mutable
        // state.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
