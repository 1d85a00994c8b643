/*
 * Stand-in for the AMap map view (a renderer, not rebuilt): the map is a plain list of its markers,
 * each a tappable line with its title, and camera moves are only remembered.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
