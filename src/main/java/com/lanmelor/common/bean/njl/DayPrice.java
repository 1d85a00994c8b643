/*
 * A date string paired with a double price, read-only.
 */
package com.lanmelor.common.bean.njl;

/**
 * 农家院房间某天的价格
 */
public class DayPrice {

    private String date;
    private double price;

    public String getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }
}
