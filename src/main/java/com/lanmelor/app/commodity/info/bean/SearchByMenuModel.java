/*
 * Holds the filter for listing the products of one category: category id, sort mode, free-shipping
 * flag and a price range kept as strings. It has only getters and setters. Unset prices stay null,
 * unlike SearchConditionModel, which starts them as empty strings.
 */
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
