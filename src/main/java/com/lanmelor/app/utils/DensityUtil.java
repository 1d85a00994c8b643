/*
 * Estimates the navigation bar height as the gap between the display's real height and the height
 * reported to apps. A positive gap counts as having a bar.
 */
package com.lanmelor.app.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {

    /** 是否有虚拟导航栏: 屏幕实际高度大于可用高度 */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        return getDaoHangHeight(activity) > 0;
    }

    /** 虚拟导航栏高度 */
    public static int getDaoHangHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Example: real height 2340 and usable height 2214 give 126. A negative gap is clamped to
        // 0, which checkDeviceHasNavigationBar reads as no bar.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
