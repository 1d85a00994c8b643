/*
 * Shows a toast with short duration through show, or long duration through showT. Each call builds
 * a new toast.
 */
package com.lanmelor.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 显示较长时间 */
    public static void showT(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
