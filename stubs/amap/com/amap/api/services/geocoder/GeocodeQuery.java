/*
 * Stand-in for AMap search (the served package asks restapi.amap.com over HTTPS, which cannot be
 * reached here): geocoding through the map web-service stand-in.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
