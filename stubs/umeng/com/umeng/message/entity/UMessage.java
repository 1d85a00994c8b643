/*
 * Stand-in for Umeng push (a push service, not rebuilt): registration answers a device token, and
 * the device host delivers messages and taps through deliver() and click(), as the real service would.
 */
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String url;
    public String custom;
    public String after_open;

    public UMessage(String title, String text, String url, String custom, String afterOpen) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.custom = custom;
        this.after_open = afterOpen;
    }
}
