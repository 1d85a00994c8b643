/*
 * Stand-in for the WeChat open SDK (a billing and sign-in service, not rebuilt): it registers the app,
 * and answers every payment as WeChat does when the user backs out (errCode -2), through the app's
 * WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    void detach();
}
