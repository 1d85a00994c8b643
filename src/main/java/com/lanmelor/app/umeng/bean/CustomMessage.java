package com.lanmelor.app.umeng.bean;

/**
 * 推送的自定义消息: data 为消息内容(JSON 对象解析为 Map)
 */
public class CustomMessage {

    private Object data;

    public Object getData() {
        return data;
    }
}
