package org.lansarix.mvp.net.bean.response;

/**
 * The server's envelope: status, data and message.
 */
public class ResponseModel<T> {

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
