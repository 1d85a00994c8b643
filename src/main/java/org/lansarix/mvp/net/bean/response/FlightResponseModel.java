/*
 * Generic wrapper for the flight API: an int code, a message, and a result whose type the caller
 * picks.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 机票接口的返回: code 为 0 时成功
 */
public class FlightResponseModel<T> {

    private int code;
    private T result;
    private String message;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
