/*
 * Gets a server-signed prepay order for a WeChat payment, builds a PayReq from it, signs the
 * request locally and hands it to the WeChat SDK. The outcome comes back later as a WeChatPayEvent
 * on EventBus. pay registers this helper on EventBus before the network call so that onPayResult
 * can receive that event. The error path and onPayResult each unregister it and report to the
 * WeChatPayCallback given at construction. genAppSign joins the request fields with the secret key
 * and MD5-hashes them.
 */
package com.lanmelor.app.pay.wx;

import android.app.Activity;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanmelor.app.event.WeChatPayEvent;
import com.lanmelor.app.pay.MD5;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.util.ToastUtils;

/**
 * 描述:微信支付帮助类
 */
public class RxWeChatHelper extends BaseHelper {

    /**
     * Used as the app id for createWXAPI and registerApp, and again as the signed "appid" field,
     * so one value must serve all three uses.
     */
    public static final String WX_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Appended last to the signing string in genAppSign; it goes into the hash but is never put on
     * the request itself.
     */
    private static final String WX_KEY = "YOUR_WECHAT_API_KEY";

    /**
     * These type codes are passed as the last argument of getWxSingParamRecharge; the
     * four-argument pay uses SING_PARAM_TYPE_WALLET (2).
     */
    public final static int SIGN_PARAM_TYPE_LINE = 0x01;
    public final static int SING_PARAM_TYPE_WALLET = 2;
    public final static int SING_PARAM_TYPE_TRAIN = 3;
    public final static int SING_PARAM_TYPE_COMMODITY = 4;

    private WeChatPayCallback callback;

    public RxWeChatHelper(WeChatPayCallback callback) {
        this.callback = callback;
    }

    /**
     * Same as the five-argument overload with signParamType fixed to SING_PARAM_TYPE_WALLET.
     */
    public void pay(final Activity activity, String payNo, String desc, double moneyAmount) {
        pay(activity, payNo, desc, moneyAmount, SING_PARAM_TYPE_WALLET);
    }

    /**
     * The amount is sent in whole cents after rounding. For example, 19.9 * 100 evaluates to
     * 1989.9999999999998; Math.round gives 1990, where a plain cast would give 1989.
     */
    public void pay(final Activity activity, String payNo, String desc, double moneyAmount, int signParamType) {

        // EventBus throws if the same subscriber is registered twice, so the check lets pay be
        // called again while an earlier registration is still in place. Registration happens
        // before the request so the later result event is not missed.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }

        // addSubscribe keeps the disposable in BaseHelper, so unSubscribe in onPayResult can
        // dispose it.
        addSubscribe(
                getMoneyService().getWxSingParamRecharge(
                        payNo,
                        (int) Math.round(moneyAmount * 100),
                        desc,
                        Account.token,
                        signParamType)
                        .compose(RxSchedules.<ResponseModel<JsonObject>>inToMain())
                        .flatMap(new Function<ResponseModel<JsonObject>, ObservableSource<JsonObject>>() {
                            @Override
                            public ObservableSource<JsonObject> apply(ResponseModel<JsonObject> model) throws Exception {
                                // Only status 1 with non-null data passes on. A null data field
                                // throws the signing-failure message, and a null model or any
                                // other status throws the server-error message. Both reach the
                                // Throwable consumer below as RxWeChatException.
                                if (model != null && model.getStatus() == 1) {
                                    JsonObject data = model.getData();
                                    if (data != null) {
                                        return Observable.just(data);
                                    } else {
                                        throw new RxWeChatException("签名失败");
                                    }
                                }

                                throw new RxWeChatException("服务器异常");
                            }
                        })
                        .subscribe(new Consumer<JsonObject>() {
                                       @Override
                                       public void accept(JsonObject sign) throws Exception {

                                           // All three keys must be present in the server JSON; a
                                           // missing key makes get return null, and the
                                           // getAsString call then throws.
                                           String nonceStr = sign.get("nonce_str").getAsString();
                                           String partnerId = sign.get("partner_id").getAsString();
                                           String prepayId = sign.get("prepay_id").getAsString();

                                           // A fresh IWXAPI is created and registered for each
                                           // payment, using the calling Activity as context.
                                           IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_ID, false);
                                           // 将该app注册到微信
                                           api.registerApp(WX_ID);

                                           PayReq payReq = new PayReq();
                                           payReq.appId = WX_ID;
                                           payReq.partnerId = partnerId;
                                           payReq.prepayId = prepayId;
                                           payReq.packageValue = "Sign=WXPay";
                                           payReq.nonceStr = nonceStr;
                                           // The timestamp is in whole seconds. For example,
                                           // 1234567 ms becomes "1234".
                                           payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

                                           // The pairs are listed in ascending key order because
                                           // genAppSign joins them in list order without sorting.
                                           // Every signed value must equal the matching PayReq
                                           // field.
                                           List<Pair<String, String>> list = new LinkedList<>();
                                           list.add(new Pair<>("appid", payReq.appId));
                                           list.add(new Pair<>("noncestr", payReq.nonceStr));
                                           list.add(new Pair<>("package", payReq.packageValue));
                                           list.add(new Pair<>("partnerid", payReq.partnerId));
                                           list.add(new Pair<>("prepayid", payReq.prepayId));
                                           list.add(new Pair<>("timestamp", payReq.timeStamp));

                                           // The signature must be computed after every field
                                           // above is set, because it covers exactly those values.
                                           payReq.sign = genAppSign(list);

                                           api.sendReq(payReq);
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Only RxWeChatException messages are shown to the user;
                                        // any other error fails without a toast.
                                        if (throwable instanceof RxWeChatException) {
                                            ToastUtils.showToast(activity, throwable.getMessage());
                                        }
                                        if (EventBus.getDefault().isRegistered(RxWeChatHelper.this)) {
                                            EventBus.getDefault().unregister(RxWeChatHelper.this);
                                        }
                                        callback.onPayFailure();
                                    }
                                }
                        )
        );
    }

    /**
     * Delivered on the main thread. The helper unregisters first, so one pay call handles one
     * result event. On success, unSubscribe disposes the pending subscriptions before the callback
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(WeChatPayEvent event) {

        EventBus.getDefault().unregister(this);

        if (event.isSuccess()) {

            unSubscribe();
            callback.onPaySuccess();

        } else {

            callback.onPayFailure();
        }
    }

    /**
     * Builds "k1=v1&k2=v2&...&key=WX_KEY" and returns the MD5 hex of its default-charset bytes in
     * upper case. For example, [("a","1"),("b","2")] yields the hash of "a=1&b=2&key=" followed by
     * the key. An empty list hashes just "key=" plus the key.
     */
    static String genAppSign(List<Pair<String, String>> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).first);
            sb.append('=');
            sb.append(params.get(i).second);
            sb.append('&');
        }
        sb.append("key=");
        sb.append(WX_KEY);

        String result = MD5.getMessageDigest(sb.toString().getBytes());

        return result.toUpperCase();
    }

    /**
     * Implemented by the caller to hear the final outcome of a payment from either the error path
     * or onPayResult.
     */
    public interface WeChatPayCallback {

        public void onPaySuccess();

        public void onPayFailure();
    }

    /**
     * Marks failures whose message is meant to be shown in a toast; any other Throwable only
     * triggers onPayFailure.
     */
    class RxWeChatException extends Exception {

        RxWeChatException(String message) {
            super(message);
        }
    }
}
