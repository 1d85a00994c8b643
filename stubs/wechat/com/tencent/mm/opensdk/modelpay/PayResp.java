/*
 * Stand-in for the WeChat open SDK (a billing and sign-in service, not rebuilt): it registers the app,
 * and answers every payment as WeChat does when the user backs out (errCode -2), through the app's
 * WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public static final int COMMAND_PAY_BY_WX = 5;

    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return COMMAND_PAY_BY_WX;
    }
}
