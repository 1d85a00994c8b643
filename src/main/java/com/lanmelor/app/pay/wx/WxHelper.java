package com.lanmelor.app.pay.wx;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 机票的微信支付: 服务器下单签名, 再调起微信; 结果由 WXPayEntryActivity 以 WeChatPayEvent 发出
 */
public class WxHelper extends BaseHelper {

    private final IWXAPI mApi;

    public WxHelper(Activity activity) {
        mApi = WXAPIFactory.createWXAPI(activity, RxWeChatHelper.WX_ID, false);
        mApi.registerApp(RxWeChatHelper.WX_ID);
    }

    public boolean isInstall() {
        return mApi.isWXAppInstalled();
    }

    /** 金额单位为元, 下单时换成分 */
    public void getSignOrderInfo(String orderId, String outTradeNo, double price, RxAppObserver<JsonObject> response) {
        addSubscribe(getMoneyService().getWxSignParam(orderId, (int) Math.round(price * 100), outTradeNo)
                .compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void pay(String partnerId, String prepayId, String nonceStr) {
        PayReq req = new PayReq();
        req.appId = RxWeChatHelper.WX_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        mApi.sendReq(req);
    }

    public void onDestroy() {
        unSubscribe();
        mApi.detach();
    }
}
