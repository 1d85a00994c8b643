/*
 * Stand-in for AMap location (a device, not rebuilt): the position is the phone's last known
 * location from Android's LocationManager, reported with the city that the map service names for it.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the last known position, if the phone has one, with its city, a moment later. */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && listener != null) {
                final AMapLocation fix = new AMapLocation(last);
                final AMapLocationListener reported = listener;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fix.setCity(MapService.city(fix.getLatitude(), fix.getLongitude()));
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                reported.onLocationChanged(fix);
                            }
                        });
                    }
                }).start();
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
