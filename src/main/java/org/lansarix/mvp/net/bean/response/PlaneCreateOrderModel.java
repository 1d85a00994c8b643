/*
 * Result of placing an order: a long id, an order number and the unpaid amount as a double.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 下单结果
 */
public class PlaneCreateOrderModel {

    private long id;
    private String orderNo;
    private double noPayAmount;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getNoPayAmount() {
        return noPayAmount;
    }
}
