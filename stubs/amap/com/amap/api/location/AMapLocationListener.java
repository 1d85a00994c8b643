/*
 * Stand-in for AMap location (a device, not rebuilt): the position is the phone's last known
 * location from Android's LocationManager.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
