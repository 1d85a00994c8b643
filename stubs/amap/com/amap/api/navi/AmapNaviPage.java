/*
 * Stand-in for AMap navigation (a renderer, not rebuilt): the route page shows the destination.
 */
package com.amap.api.navi;

import android.content.Context;
import android.widget.Toast;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, Object listener) {
        Toast.makeText(context, "导航到 " + params.end.getName(), Toast.LENGTH_LONG).show();
    }
}
