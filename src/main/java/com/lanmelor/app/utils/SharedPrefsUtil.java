/*
 * Reads and writes booleans in one private preferences file named by NAME. apply writes to disk in
 * the background, but later reads in the same process already see the new value.
 */
package com.lanmelor.app.utils;

import android.content.Context;

public class SharedPrefsUtil {

    private static final String NAME = "app_prefs";

    public static void putValue(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
