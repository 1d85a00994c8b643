/*
 * Handles WeChat payment in two steps: getSignOrderInfo asks the server to create and sign the
 * order, and pay then builds a PayReq from the returned partner, prepay and nonce values, signs it
 * locally and sends it to WeChat. The API object is registered with the app id in the constructor
 * and detached in onDestroy, which also cancels pending requests.
 */
package com.lanmelor.app.pay.wx;

import android.app.Activity;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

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
        // Math.round avoids the loss a plain cast would cause: 0.29 * 100 is 28.999999999999996 as
        // a double, which a cast would turn into 28 fen, while rounding gives 29.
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
        // The timestamp is sent in seconds, so the milliseconds are divided by 1000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Signed over the same fields and in the same order as RxWeChatHelper signs its request.
        List<Pair<String, String>> list = new LinkedList<>();
        list.add(new Pair<>("appid", req.appId));
        list.add(new Pair<>("noncestr", req.nonceStr));
        list.add(new Pair<>("package", req.packageValue));
        list.add(new Pair<>("partnerid", req.partnerId));
        list.add(new Pair<>("prepayid", req.prepayId));
        list.add(new Pair<>("timestamp", req.timeStamp));
        req.sign = RxWeChatHelper.genAppSign(list);
        mApi.sendReq(req);
    }

    public void onDestroy() {
        unSubscribe();
        mApi.detach();
    }
}
