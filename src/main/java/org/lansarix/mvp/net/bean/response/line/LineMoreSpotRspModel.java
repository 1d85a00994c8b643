/*
 * Holds two lists of LineSpotRspModel, sysAreas and proSpots; both use the same element type, and
 * each setter keeps the list it is given.
 */
package org.lansarix.mvp.net.bean.response.line;

import java.util.List;

public class LineMoreSpotRspModel {
    private List<LineSpotRspModel> sysAreas;
    private List<LineSpotRspModel> proSpots;

    public List<LineSpotRspModel> getSysAreas() {
        return sysAreas;
    }

    public void setSysAreas(List<LineSpotRspModel> sysAreas) {
        this.sysAreas = sysAreas;
    }

    public List<LineSpotRspModel> getProSpots() {
        return proSpots;
    }

    public void setProSpots(List<LineSpotRspModel> proSpots) {
        this.proSpots = proSpots;
    }
}
