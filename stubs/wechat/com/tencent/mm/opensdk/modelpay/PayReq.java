/*
 * Stand-in for the WeChat open SDK (a billing and sign-in service, not rebuilt): it registers the app,
 * and answers every payment as WeChat does when the user backs out (errCode -2), through the app's
 * WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;
}
