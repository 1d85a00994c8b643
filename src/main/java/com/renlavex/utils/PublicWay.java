/*
 * Static globals shared across the app: a number and a list of activities.
 */
package com.renlavex.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {

    // 全局使用的静态变量

    public static int num = 9;

    public static List<Activity> activityList = new ArrayList<Activity>();


}
