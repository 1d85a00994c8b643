/*
 * Plain holder that bundles the three lists one screen load needs (banner entries, spot entries
 * and line products) so a presenter can hand them to a view in one call.
 */
package com.lanmelor.app.line.bean;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public class DAModel {


    private List<SowingMap> sowingMaps;
    private List<LineSpotRspModel> proSpots;
    private List<LineRspModel> products;

    /**
     * Stores the given lists as references, with no copy and no check, so callers see later
     * changes and null lists pass straight through.
     */
    public DAModel(List<SowingMap> sowingMaps, List<LineSpotRspModel> proSpots, List<LineRspModel> products) {
        this.sowingMaps = sowingMaps;
        this.proSpots = proSpots;
        this.products = products;
    }

    public DAModel() {
    }

    public List<SowingMap> getSowingMaps() {
        return sowingMaps;
    }

    public void setSowingMaps(List<SowingMap> sowingMaps) {
        this.sowingMaps = sowingMaps;
    }

    public List<LineSpotRspModel> getProSpots() {
        return proSpots;
    }

    public void setProSpots(List<LineSpotRspModel> proSpots) {
        this.proSpots = proSpots;
    }

    public List<LineRspModel> getProducts() {
        return products;
    }

    public void setProducts(List<LineRspModel> products) {
        this.products = products;
    }
}
