/*
 * The application object sets up shared services at start-up and holds app-wide state reached
 * through getInstance(). Start-up opens the "user" preferences and initialises the config, the
 * database, the UMeng helpers and the chat user-info provider. It then connects chat if a user id
 * is stored. The chosen area, the city and the last location live only in memory. Phone, token and
 * user id persist in the preferences and decide the login state.
 */
package com.lanmelor.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanmelor.app.account.LoginActivity;
import com.lanmelor.app.umeng.UMengAppHelper;
import com.lanmelor.app.umeng.UMengPushHelper;
import com.lanmelor.chat.ChatHelper;
import com.lanmelor.chat.provider.UIProvider;
import com.lanmelor.common.CommonApplication;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.rong.imkit.RongIM;

import org.lansarix.mvp.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app: starts the network and the database, and keeps the chosen city, the location and the
 * login session.
 */
public class MyApp extends CommonApplication {

    /**
     * Set in onCreate, so getInstance() returns null before the application has been created.
     */
    private static MyApp instance;

    private SharedPreferences sp;
    private String areaid = "";
    private String city_name = "";
    /**
     * The coordinates start as the string "0" until setLocation() replaces them; the area id and
     * city name start empty.
     */
    private String lat = "0";
    private String lng = "0";

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The preferences must be open before connectChat(), which reads the stored user id from
        // them.
        sp = getSharedPreferences("user", MODE_PRIVATE);
        new Config.Builder().setContext(this).build();
        FlowManager.init(this);
        UMengAppHelper.init(this);
        UMengPushHelper.registerPush(this);
        // Registered before connectChat() so the provider is in place by the time a connection is
        // made.
        RongIM.setUserInfoProvider(new UIProvider(), true);
        connectChat();
    }

    /** 已登录时取融云 token 并连接 */
    private void connectChat() {
        // No stored user id means logged out, so no token is requested.
        if (getUserId_2().isEmpty()) {
            return;
        }
        // The token request runs asynchronously. A failure, or a response whose status is not 1,
        // leaves chat unconnected until connectChat() runs again, as it does after setUserLogin().
        Network.remote().getToken(Long.valueOf(getUserId_2())).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    ChatHelper.connect(MyApp.this, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
            }
        });
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /** 定位结果: 城市与经纬度 */
    public void setLocation(String city_name, String lat, String lng) {
        this.city_name = city_name;
        this.lat = lat;
        this.lng = lng;
    }

    public void setUserLogin(String phone, String pwd, String token, String userId) {
        // Writes the session in one batch and removes any stored "pwd" entry. apply() writes to
        // disk in the background, but the in-memory preferences hold the new values at once, so
        // the connectChat() that follows reads the new user id.
        sp.edit().putString("phone", phone).remove("pwd")
                .putString("token", token).putString("userId", userId).apply();
        connectChat();
    }

    public void setPhone(String phone) {
        sp.edit().putString("phone", phone).apply();
    }

    public String getUserMobile() {
        return sp.getString("phone", "");
    }

    public String getUserId_2() {
        return sp.getString("userId", "");
    }

    public String getUserIdString() {
        return getUserId_2();
    }

    /** 是否已登录, 未登录时打开登录页 */
    public boolean isLogin(Context context) {
        // Login is judged only by a non-empty stored user id.
        if (!getUserId_2().isEmpty()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context such as this application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
