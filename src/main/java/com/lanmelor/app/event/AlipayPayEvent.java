/*
 * Immutable result of an Alipay payment, carrying the page that started it and the order number.
 */
package com.lanmelor.app.event;

/**
 * 支付宝支付结果: payType 区分发起支付的页面, orderNo 为商户单号
 */
public class AlipayPayEvent {

    private final boolean success;
    private final int payType;
    private final String orderNo;

    /**
     * Gives payType 0 and a null orderNo, so receivers must allow for both.
     */
    public AlipayPayEvent(boolean success) {
        this(success, 0, null);
    }

    public AlipayPayEvent(boolean success, int payType, String orderNo) {
        this.success = success;
        this.payType = payType;
        this.orderNo = orderNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getPayType() {
        return payType;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
