/*
 * Stand-in for Umeng push (a push service, not rebuilt): registration answers a device token, and
 * the device host delivers messages and taps through deliver() and click(), as the real service would.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Receives delivered messages: notifications build a notification, custom messages go to the app. */
public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        getNotification(context, msg);
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context).setContentTitle(msg.title).setContentText(msg.text).build();
    }
}
