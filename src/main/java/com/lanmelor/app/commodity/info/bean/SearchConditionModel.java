/*
 * Holds the product search state: query text, sort mode, free-shipping flag and price range, with
 * text and prices starting as empty strings rather than null. isUpdate() compares a new filter
 * with the stored one and overwrites it only when something differs, so a caller can skip a reload
 * when nothing changed.
 */
package com.lanmelor.app.commodity.info.bean;

import android.text.TextUtils;

/**
 * 商品搜索的条件: 关键字、排序、包邮和价格区间
 */
public class SearchConditionModel {

    private String text = "";
    private int sort;
    private boolean freeShipping;
    private String minPrice = "";
    private String maxPrice = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    /** 条件有变化时记下新条件并返回 true */
    public boolean isUpdate(String minPrice, String maxPrice, boolean freeShipping) {
        // TextUtils.equals treats two nulls as equal, and text and sort are not checked. Example:
        // with "", "", false stored, a call with "10", "", false differs on minPrice, so all three
        // values are stored and true is returned; the same call repeated then returns false.
        if (TextUtils.equals(this.minPrice, minPrice) && TextUtils.equals(this.maxPrice, maxPrice)
                && this.freeShipping == freeShipping) {
            return false;
        }
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.freeShipping = freeShipping;
        return true;
    }
}
