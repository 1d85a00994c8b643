/*
 * Mutable holder for an auth result code and a top-up amount. Both start at 0 until set.
 */
package com.lanmelor.app.event;

/**
 * 实名认证/设置支付密码的结果和要充值的金额
 */
public class AuthResultEvent {

    private int result;
    private double money;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
