/*
 * Stand-in for Umeng share and sign-in (a sign-in service, not rebuilt): signing in with a platform
 * completes with a stand-in identity of that platform on this device.
 */
package com.umeng.socialize;

public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
