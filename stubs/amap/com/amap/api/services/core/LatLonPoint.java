/*
 * Stand-in for AMap search (the served package asks restapi.amap.com over HTTPS, which cannot be
 * reached here): geocoding through the map web-service stand-in.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
