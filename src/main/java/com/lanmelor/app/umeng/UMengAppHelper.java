package com.lanmelor.app.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * U-Meng App 业务逻辑统计
 */
public class UMengAppHelper {

    /**
     * 初始化 U-Meng 主要用于统计
     *
     * @param context 全局上下文
     */
    public static void init(Context context) {
        // 友盟统计初始化(For场景绑定)
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 不收集Exception日志
        MobclickAgent.setCatchUncaughtExceptions(false);

        // 友盟 SDK 社交分享初始化
        UMShareConfig config = new UMShareConfig();
        // Fetching a third-party user's profile goes through authorization each time.
        config.isNeedAuthOnGetUserInfo(true);
        // The config is applied to the UMShareAPI instance obtained from this context.
        UMShareAPI.get(context).setShareConfig(config);
    }

    /**
     * 通知友盟 SDK 用户登陆
     *
     * @param userId 用户标识
     */
    public void accountLogin(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    /**
     * 通知友盟 SDK 第三方用户登陆
     *
     * @param platform 登陆平台
     * @param userId   用户标识
     */
    public void thirdLogin(SHARE_MEDIA platform, String userId) {
        // platform must be non-null. Its name is sent as the provider alongside the user id.
        MobclickAgent.onProfileSignIn(platform.getName(), userId);
    }

    /**
     * 通知友盟 SDK 用户退出
     */
    public void logout() {
        // Ends the profile session started by either sign-in method.
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 上报错误
     *
     * @param context
     * @param error
     */
    public void reportError(Context context, String error) {
        MobclickAgent.reportError(context, error);
    }

    /**
     * 上报错误
     *
     * @param context
     * @param error
     */
    public void reportError(Context context, Throwable error) {
        MobclickAgent.reportError(context, error);
    }
}
