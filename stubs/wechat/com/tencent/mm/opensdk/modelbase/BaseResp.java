/*
 * Stand-in for the WeChat open SDK (a billing and sign-in service, not rebuilt): it registers the app,
 * and answers every payment as WeChat does when the user backs out (errCode -2), through the app's
 * WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
