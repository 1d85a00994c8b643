/*
 * Receives the WeChat pay result. onCreate hands the launching intent to the WeChat API, with this
 * activity as the handler, and finishes right away, so the activity shows no UI of its own. onResp
 * turns a PayResp into a WeChatPayEvent on the default EventBus. The event carries a success flag
 * and a pay type read from extData.
 */
package com.lanmelor.app.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanmelor.app.event.WeChatPayEvent;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果的回调页: 把结果以 {@link WeChatPayEvent} 发出后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, RxWeChatHelper.WX_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            String extData = ((PayResp) resp).extData;
            // An empty extData gives 0, and "2" gives 2. Non-numeric text throws
            // NumberFormatException.
            int payType = TextUtils.isEmpty(extData) ? 0 : Integer.parseInt(extData);
            // Success is true only for ERR_OK. Every other code posts false.
            EventBus.getDefault().post(new WeChatPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, payType));
        }
    }
}
