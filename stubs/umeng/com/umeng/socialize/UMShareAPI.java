/*
 * Stand-in for Umeng share and sign-in (a sign-in service, not rebuilt): signing in with a platform
 * completes with a stand-in identity of that platform on this device.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike the Umeng SDK, which signs in through the platform's own app, this stub ignores the
 * activity and the share config and answers with a random uid kept per platform in preferences,
 * plus a token and avatar url built from it.
 */
public class UMShareAPI {

    private static UMShareAPI instance;
    private final SharedPreferences identities;
    private UMShareConfig config;

    private UMShareAPI(Context context) {
        identities = context.getApplicationContext().getSharedPreferences("umeng_standin_identity", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** The user's profile on the platform, under the keys that platform uses. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String uid = identities.getString(platform.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            identities.edit().putString(platform.name(), uid).apply();
        }
        final Map<String, String> data = new HashMap<>();
        String token = "token-" + uid;
        String icon = "http://img.example/avatar/" + uid + ".png";
        switch (platform) {
            case QQ:
                data.put("uid", uid);
                data.put("accessToken", token);
                data.put("screen_name", "QQ用户" + uid.substring(0, 4));
                data.put("iconurl", icon);
                break;
            case WEIXIN:
                data.put("uid", uid);
                data.put("access_token", token);
                data.put("name", "微信用户" + uid.substring(0, 4));
                data.put("iconurl", icon);
                break;
            default:
                data.put("id", uid);
                data.put("access_token", token);
                data.put("screen_name", "微博用户" + uid.substring(0, 4));
                data.put("avatar_hd", icon);
                break;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 2, data);
            }
        });
    }

    /**
     * This is empty here, whereas the Umeng SDK passes the result on to the platform's sign-in
     * flow.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
