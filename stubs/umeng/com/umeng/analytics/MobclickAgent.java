/*
 * Stand-in for Umeng analytics (an analytics service, not rebuilt; the served com.umeng.umsdk:common
 * fails bytecode verification under Robolectric): it keeps the signed-in profile and logs the reports.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static final String TAG = "MobclickAgent";
    private static String profile;

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        profile = provider + ":" + userId;
    }

    public static void onProfileSignOff() {
        profile = null;
    }

    public static void reportError(Context context, String error) {
        Log.e(TAG, profile + " " + error);
    }

    public static void reportError(Context context, Throwable error) {
        Log.e(TAG, profile + " " + error, error);
    }
}
