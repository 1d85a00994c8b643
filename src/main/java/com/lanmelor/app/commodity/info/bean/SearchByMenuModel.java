package com.lanmelor.app.commodity.info.bean;

/**
 * 按分类筛选商品的条件
 */
public class SearchByMenuModel {

    private int typeId;
    private int sort;
    private boolean freeShipping;
    private String minPrice;
    private String maxPrice;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
