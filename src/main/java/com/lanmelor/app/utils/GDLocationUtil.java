/*
 * Wraps one AMapLocationClient per instance. Set the listener first, then call startLocation so
 * positions reach it; stopLocation stops updates.
 */
package com.lanmelor.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位: 开始定位后把位置交给监听
 */
public class GDLocationUtil {

    private final AMapLocationClient mClient;

    public GDLocationUtil(Context context) {
        // The client is created with the caller's context and kept for this object's whole life.
        mClient = new AMapLocationClient(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mClient.setLocationListener(listener);
    }

    public void startLocation() {
        mClient.startLocation();
    }

    public void stopLocation() {
        mClient.stopLocation();
    }
}
