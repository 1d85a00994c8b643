/*
 * A category, given as an int id and a name, with its list of commodities.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import java.util.List;

/**
 * 商品分类及其商品
 */
public class CommodityMenuModel {

    private int categoryid;
    private String categoryName;
    private List<CommodityModel> items;

    public int getCategoryid() {
        return categoryid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CommodityModel> getItems() {
        return items;
    }
}
