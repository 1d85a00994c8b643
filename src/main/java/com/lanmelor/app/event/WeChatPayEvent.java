/*
 * Immutable result of a WeChat payment; unlike the Alipay event it carries no order number.
 */
package com.lanmelor.app.event;

/**
 * 微信支付结果: payType 区分发起支付的页面
 */
public class WeChatPayEvent {

    private final boolean success;
    private final int payType;

    public WeChatPayEvent(boolean success, int payType) {
        this.success = success;
        this.payType = payType;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getPayType() {
        return payType;
    }
}
