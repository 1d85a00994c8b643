/*
 * Stand-in for AMap search (the served package asks restapi.amap.com over HTTPS, which cannot be
 * reached here): geocoding through the map web-service stand-in.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final LatLonPoint point;

    GeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
