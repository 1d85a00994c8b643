/*
 * Keeps the signed-in user's token, id and phone in static fields and mirrors them into one
 * private SharedPreferences file. Config.mContext must be set before any method here, since every
 * read and write opens the file through it. load copies stored values into the fields, so it must
 * run before the fields are read. The save methods and putPhone set the fields first and then
 * write with apply, which returns before the disk write finishes.
 */
package org.lansarix.mvp.constant;

import android.content.Context;
import android.content.SharedPreferences;

import org.lansarix.mvp.Config;

/**
 * 保存用户信息
 */
public class Account {

    public static String token;
    public static int userId;
    public static String userPhone;
    private final static String NAME = "org.lansarix.mvp.constant";

    /**
     * Package-visible and neither saved, loaded nor cleared in the fields by any method here.
     */
    static String imToken;
    static String otherToken;

    private final static String KEY_USER_TOKEN = "key_user_token";
    private final static String KEY_USER_ID = "key_user_id";
    private final static String KEY_USER_PHONE = "key_user_phone";

    private static SharedPreferences getSP() {
        return Config.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存重要数据进SharedPreferences
     */
    public static void save(int userId, String token) {
        // Leaves userPhone and its stored entry as they were.
        Account.userId = userId;
        Account.token = token;
        getSP().edit().putInt(KEY_USER_ID, userId)
                .putString(KEY_USER_TOKEN, token).apply();
    }

    public static void save(int userId, String token, String phone) {
        Account.userId = userId;
        Account.token = token;
        Account.userPhone = phone;
        getSP().edit().putInt(KEY_USER_ID, userId)
                .putString(KEY_USER_TOKEN, token)
                .putString(KEY_USER_PHONE, phone).apply();
    }

    public static void putPhone(String phone) {
        Account.userPhone = phone;
        getSP().edit().putString(KEY_USER_PHONE, phone).apply();
    }

    public static void load() {
        // Missing entries give an empty token, id 0 and an empty phone, so a first run or a run
        // after logout starts with those values.
        token = getSP().getString(KEY_USER_TOKEN, "");
        userId = getSP().getInt(KEY_USER_ID, 0);
        userPhone = getSP().getString(KEY_USER_PHONE, "");
    }

    public static void logout() {
        // Clears the stored preferences and resets the static fields to the values load() gives
        // for missing entries.
        token = "";
        userId = 0;
        userPhone = "";
        getSP().edit().clear().apply();
    }
}
