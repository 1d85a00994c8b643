/*
 * One quote. discount is a String, so the full-price case must be tested as the string "10", not
 * as a number.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 报价: cabinType 舱位类型, discount 折扣("10"为全价)
 */
public class VendorModel {

    private int barePrice;
    private int cabinType;
    private String discount;

    public int getBarePrice() {
        return barePrice;
    }

    public int getCabinType() {
        return cabinType;
    }

    public String getDiscount() {
        return discount;
    }
}
