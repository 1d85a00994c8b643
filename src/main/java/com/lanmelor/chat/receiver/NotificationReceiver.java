/*
 * Push receiver for RongIM notifications. It only logs when a notification arrives or is clicked,
 * and returns false from both callbacks.
 */
package com.lanmelor.chat.receiver;

import android.content.Context;
import android.util.Log;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class NotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        Log.d("TAG","====arrived=====");
        // The message is ignored apart from the log entry.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        Log.d("TAG","====clicked=====");
        return false;
    }
}
