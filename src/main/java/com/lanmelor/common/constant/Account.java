/*
 * Caches the IM token, nickname and avatar path of the current user in static fields backed by the
 * "common" SharedPreferences file. Each getter reloads its field from preferences whenever the
 * cached value is empty, then returns it. The save methods set the cache and write through with
 * apply, which persists asynchronously. logout empties the caches, clears the file and then logs
 * out of chat, and every method needs CommonApplication.getApp() to be ready.
 */
package com.lanmelor.common.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanmelor.chat.ChatHelper;
import com.lanmelor.common.CommonApplication;
import com.lanmelor.common.constant.Common.Shared;

public class Account {
    private static String rongIMToken = "";
    private static String userNick = "";
    private static String userPic = "";

    /**
     * If both the cache and the stored value are empty, every call re-reads preferences and
     * returns "", because the empty result never stops the reload.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(rongIMToken))
            rongIMToken = CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE)
                    .getString(Shared.KEY_RM_IM_TOKEN, "");
        return rongIMToken;
    }

    public static String getUserNick() {
        if (TextUtils.isEmpty(userNick))
            userNick = CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE)
                    .getString(Shared.KEY_USER_NICK, "");
        return userNick;
    }

    public static String getUserPic() {
        if (TextUtils.isEmpty(userPic))
            userPic = CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE)
                    .getString(Shared.KEY_USER_PIC, "");
        return userPic;
    }

    /**
     * Writes the token unconditionally; on Android, putString with a null value removes the key,
     * so a later getToken reloads the default "".
     */
    public static void save(String imToken) {
        rongIMToken = imToken;
        CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(Shared.KEY_RM_IM_TOKEN, imToken)
                .apply();
    }

    /**
     * The two branches for each value reduce to one rule: write when the stored value is empty or
     * differs. For example, stored "Tom" with new "Tom" skips the write, while stored "" with new
     * "" still writes.
     */
    public static void save(String userNick, String userPic) {
        Account.userNick = userNick;
        Account.userPic = userPic;

        SharedPreferences pfs = CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE);
        String oldNick = pfs.getString(Shared.KEY_USER_NICK, "");
        String oldPic = pfs.getString(Shared.KEY_USER_PIC, "");

        if (TextUtils.isEmpty(oldNick)) {
            pfs.edit()
                    .putString(Shared.KEY_USER_NICK, Account.userNick)
                    .apply();
        } else if (!oldNick.equals(Account.userNick)) {
            pfs.edit()
                    .putString(Shared.KEY_USER_NICK, Account.userNick)
                    .apply();
        }

        if (TextUtils.isEmpty(oldPic)) {
            pfs.edit()
                    .putString(Shared.KEY_USER_PIC, Account.userPic)
                    .apply();
        } else if (!oldPic.equals(Account.userPic)) {
            pfs.edit()
                    .putString(Shared.KEY_USER_PIC, Account.userPic)
                    .apply();
        }
    }

    /**
     * The caches are emptied before the file is cleared so that the getters reload and find
     * nothing. clear removes every key in the file, not only the three this class writes.
     */
    public  static void logout(){
        rongIMToken = "";
        userNick = "";
        userPic = "";
        CommonApplication.getApp().getSharedPreferences(Shared.FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();

        ChatHelper.logout();
    }
}
