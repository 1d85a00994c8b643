/*
 * A pay check result: an int code and a message, read-only.
 */
package com.lanmelor.common.bean.pay;

/**
 * 机票支付校验结果
 */
public class PlaneTicketValidate {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
