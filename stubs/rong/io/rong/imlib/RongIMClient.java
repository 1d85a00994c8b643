/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here, so chats open nothing and nothing is unread.
 */
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        RC_CONN_ID_REJECT, RC_NET_UNAVAILABLE
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
