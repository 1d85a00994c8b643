/*
 * Stand-in for the AMap map view (a renderer, not rebuilt): the map is a plain list of its markers,
 * each a tappable line with its title, and camera moves are only remembered.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
