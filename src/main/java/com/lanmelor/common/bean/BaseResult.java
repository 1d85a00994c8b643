/*
 * A generic envelope with an int status, a payload of type T, and a message. It has only getters;
 * no constructor or setter here assigns the fields.
 */
package com.lanmelor.common.bean;

/**
 * 公共接口的返回: status 1 成功
 */
public class BaseResult<T> {

    private int status;
    private T data;
    private String message;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
