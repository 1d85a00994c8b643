/*
 * The constructor fills status, data and message; the generic type T fixes what data holds.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * The server's envelope: status, data and message.
 */
public class ResponseModel<T> {

    private int status;
    private T data;
    private String message;
    /**
     * The constructor takes no argument for this field, so on an object built that way it stays
     * null. Its type is Object, so callers must check and cast it.
     */
    private Object content;

    public ResponseModel(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /** 附加内容, JSON 数字解析为 Double */
    public Object getContent() {
        return content;
    }
}
