/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here, so a chat is only handed to the system as the
 * kit's conversation address (no screen of this app takes it), the private chats opened are listed
 * as conversations, and nothing is unread.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    /** The private chats opened, as {targetId, title}, newest last. */
    static final java.util.List<String[]> CONVERSATIONS = new java.util.ArrayList<>();
    private static UserInfoProvider sUserInfoProvider;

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

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        sUserInfoProvider = provider;
    }

    /** The conversations' titles, newest first. */
    public static java.util.List<String> conversationTitles() {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = CONVERSATIONS.size() - 1; i >= 0; i--) {
            titles.add(CONVERSATIONS.get(i)[1]);
        }
        return titles;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        CONVERSATIONS.removeIf(conversation -> conversation[0].equals(targetId));
        CONVERSATIONS.add(new String[]{targetId, title});
        open(context, "private", targetId, title);
    }

    public void startCustomerServiceChat(Context context, String serviceId, String title, CSCustomServiceInfo info) {
        open(context, "customer_service", serviceId, title);
    }

    private static void open(Context context, String type, String targetId, String title) {
        Log.d(TAG, "no chat server: " + type + " chat with " + targetId);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + context.getPackageName() + "/conversation/"
                + type).buildUpon().appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build()));
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        return 0;
    }

    public void clearConversations(Conversation.ConversationType... types) {
        CONVERSATIONS.clear();
    }

    public void disconnect() {
    }

    public void logout() {
    }
}
