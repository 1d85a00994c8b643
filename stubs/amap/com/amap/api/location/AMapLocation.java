/*
 * Stand-in for AMap location (a device, not rebuilt): the position is the phone's last known
 * location from Android's LocationManager, and its city is the one the map service's reverse geocoding
 * names for it.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** The error code of a fix; the stand-in reports fixes only. */
    public static final int LOCATION_SUCCESS = 0;

    private String address = "";
    private String city = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
