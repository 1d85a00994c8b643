/*
 * Stand-in for the WeChat open SDK (a billing and sign-in service, not rebuilt): it registers the app,
 * and answers every payment as WeChat does when the user backs out (errCode -2), through the app's
 * WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
