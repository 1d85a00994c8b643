/*
 * Stand-in for Umeng push (a push service, not rebuilt): registration answers a device token, and
 * the device host delivers messages and taps through deliver() and click(), as the real service would.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Handles a tapped notification by its after_open action: "go_url" opens the url, "go_custom" is the app's. */
public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        if ("go_url".equals(msg.after_open)) {
            openUrl(context, msg);
        } else if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        }
    }

    public void openUrl(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
