/*
 * Supplies RongIM with display names and avatars by asking the app's own server for each user id,
 * one call at a time, and blocking until the reply arrives.
 */
package com.lanmelor.chat.provider;

import android.net.Uri;

import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;

/**
 * User Info Provider
 */
public class UIProvider implements RongIM.UserInfoProvider {

    @Override
    public UserInfo getUserInfo(String s) {
        return getInfo(s);
    }

    /**
     * 从服务端同步获取指定id的用户信息
     */
    private UserInfo getInfo(String userId) {
        UserInfo info = null;
        try {
            // execute() makes a synchronous network call, so this runs on whichever thread RongIM
            // uses to ask for user info.
            BaseResult<com.lanmelor.common.bean.wode.UserInfo> result =
                    Network.remote().getUserInfoById(userId).execute().body();
            if (result != null && result.getData() != null) {
                String usernick = result.getData().getUsernick();
                String userpic = result.getData().getUserpic();
                // The nickname is passed on as it stands, while the picture URL becomes a Uri only
                // when it is present.
                info = new UserInfo(userId,usernick, userpic == null ? null : Uri.parse(userpic));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a network error, null is returned, just as it is when the server sends no data.
            return null;
        }
        return info;
    }
}
