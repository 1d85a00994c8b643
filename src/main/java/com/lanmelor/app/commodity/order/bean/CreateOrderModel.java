/*
 * Carries an order about to be submitted: the delivery address and the list of products in it. The
 * list is stored and returned as the same reference, so a caller that changes it changes the
 * order.
 */
package com.lanmelor.app.commodity.order.bean;

import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

import java.util.List;

/**
 * 待提交的订单: 收货地址和商品
 */
public class CreateOrderModel {

    private int orderId;
    private AddressModel am;
    private List<CommodityModel> cms;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public AddressModel getAm() {
        return am;
    }

    public void setAm(AddressModel am) {
        this.am = am;
    }

    public List<CommodityModel> getCms() {
        return cms;
    }

    public void setCms(List<CommodityModel> cms) {
        this.cms = cms;
    }
}
