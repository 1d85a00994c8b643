/*
 * Stand-in for AMap navigation (a renderer, not rebuilt): the route page shows the destination.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    final Poi end;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType type) {
        this.end = end;
    }
}
