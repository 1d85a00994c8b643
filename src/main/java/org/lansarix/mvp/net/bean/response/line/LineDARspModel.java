/*
 * Holds one response payload as two lists, products of LineRspModel and proSpots of
 * LineSpotRspModel; setters keep the list passed in, and getters return it, or null if never set.
 */
package org.lansarix.mvp.net.bean.response.line;

import java.util.List;

public class LineDARspModel {
    private List<LineRspModel> products;
    private List<LineSpotRspModel> proSpots;

    public List<LineRspModel> getProducts() {
        return products;
    }

    public void setProducts(List<LineRspModel> products) {
        this.products = products;
    }

    public List<LineSpotRspModel> getProSpots() {
        return proSpots;
    }

    public void setProSpots(List<LineSpotRspModel> proSpots) {
        this.proSpots = proSpots;
    }
}
