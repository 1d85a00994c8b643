/*
 * Generic envelope pairing an int error_code and reason text with a result whose type T each use
 * picks.
 */
package org.lansarix.mvp.net.bean.response.train;

/**
 * 火车票接口的返回: error_code 为 0 时成功
 */
public class BaseResult<T> {

    private int error_code;
    private String reason;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }
}
