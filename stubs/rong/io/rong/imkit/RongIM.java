/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here, so chats open nothing and nothing is unread.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token != null && token.startsWith("rong-")) {
            callback.onSuccess(token.substring("rong-".length()));
        } else {
            callback.onTokenIncorrect();
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Log.d(TAG, "no chat server: private chat with " + targetId + " not opened");
    }

    public void startCustomerServiceChat(Context context, String serviceId, String title, CSCustomServiceInfo info) {
        Log.d(TAG, "no chat server: customer service " + serviceId + " not opened");
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        return 0;
    }

    public void clearConversations(Conversation.ConversationType... types) {
    }

    public void disconnect() {
    }

    public void logout() {
    }
}
