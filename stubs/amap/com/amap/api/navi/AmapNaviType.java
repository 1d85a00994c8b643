/*
 * Stand-in for AMap navigation (a renderer, not rebuilt): the route page shows the destination.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
