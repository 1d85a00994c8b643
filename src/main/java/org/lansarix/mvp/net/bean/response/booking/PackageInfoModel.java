/*
 * A single quote for one passenger type, holding a double price.
 */
package org.lansarix.mvp.net.bean.response.booking;

/**
 * 乘客类型的报价
 */
public class PackageInfoModel {

    private double barePrice;

    public double getBarePrice() {
        return barePrice;
    }
}
