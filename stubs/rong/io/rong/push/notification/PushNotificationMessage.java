/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here, so chats open nothing and nothing is unread.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
    private String pushContent;

    public String getPushContent() {
        return pushContent;
    }
}
