/*
 * Stand-in for Umeng push (a push service, not rebuilt): registration answers a device token, and
 * the device host delivers messages and taps through deliver() and click(), as the real service would.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
