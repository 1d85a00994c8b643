/*
 * Static helper around the RongIM client, with no instances. It connects with a server-issued
 * token, opens private chats, disconnects or logs out, and reports whether private conversations
 * hold unread messages. The public isConnect flag is shared state: the connect callbacks,
 * disconnect and logout write it, and other code can read it. The flag changes only when a
 * callback fires, some time after connect returns, so reading it right after calling connect still
 * shows the old value.
 */
package com.lanmelor.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ChatHelper {

    private static final String TAG = "ChatHelper";
    /**
     * 是否已连接融云
     */
    public static boolean isConnect = false;

    /**
     * 使用connect进行连接，只在主进程中执行
     * @param token 从服务端获取的用户身份令牌
     */
    public static void connect(Context context,String token) {
        // The package name is compared with this process's name, so secondary processes never open
        // a connection. If the name lookup returns null, equals is false and nothing connects.
        if (context.getApplicationInfo().packageName.equals(getCurProcessName(context))) {
            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    // The flag is written from inside the asynchronous callback, not by connect
                    // itself.
                    isConnect = false;
                    Log.e(TAG,"token incorrect");
                }

                /**
                 * 连接融云成功
                 * @param userId 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userId) {
                    isConnect = true;
                    Log.d(TAG, "用户token对应的id: " + userId);
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e(TAG, "RongIM errorCode: " + errorCode);
                    isConnect = false;
                }
            });
        }
    }

    /**
     * 打开聊天界面
     * @param targetId 对方的id
     * @param title 在聊天界面看到对方的用户名
     */
    public static void startChat(Context context,String targetId,String title) {
        RongIM.getInstance().startPrivateChat(context,targetId,title);
    }

    /**
     * 断开与服务器的连接
     */
    public static void disconnect() {
        // The flag is cleared before the client is told to disconnect, so readers see false
        // straight away.
        isConnect = false;
        RongIM.getInstance().disconnect();
    }

    /**
     * 退出登录
     */
    public static void logout() {
        isConnect = false;
        // Private conversations are cleared before logging out, so the next user who signs in does
        // not see them.
        RongIM.getInstance().clearConversations(Conversation.ConversationType.PRIVATE);
        RongIM.getInstance().logout();
    }

    /**
     * 是否有新消息
     * @return true有; false没有
     */
    public static boolean isUnRead() {
        // Counts unread messages across private conversations only, so any count of one or more
        // gives true.
        return RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE) > 0;
    }

    /**
     * Looks up this process's name by matching its pid against the running app processes. It
     * returns null when no entry matches.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager)context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
