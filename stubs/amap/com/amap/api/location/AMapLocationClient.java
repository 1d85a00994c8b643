/*
 * Stand-in for AMap location (a device, not rebuilt): the position is the phone's last known
 * location from Android's LocationManager.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the last known position, if the phone has one. */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && listener != null) {
                listener.onLocationChanged(new AMapLocation(last));
                return;
            }
        }
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
