/*
 * Stand-in for Umeng push (a push service, not rebuilt): registration answers a device token, and
 * the device host delivers messages and taps through deliver() and click(), as the real service would.
 */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
