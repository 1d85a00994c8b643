/*
 * Stand-in for xUtils 2 (not served by any registry): the members the app calls.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void d(String content) {
        Log.d("LogUtils", content);
    }
}
