/*
 * Stand-in for Umeng share and sign-in (a sign-in service, not rebuilt): signing in with a platform
 * completes with a stand-in identity of that platform on this device.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), QQ("qq"), SINA("sina");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
