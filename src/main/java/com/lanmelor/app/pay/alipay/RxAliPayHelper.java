/*
 * Runs an Alipay payment: asks the backend for a signed order string, passes it to the Alipay
 * SDK's PayTask on an IO thread, and turns the result status into an AlipayPayEvent posted on
 * EventBus. The helper registers itself as an EventBus subscriber before each request and
 * unregisters on the first event it receives, which arrives on the main thread and is forwarded to
 * the AliPayCallback. The sign type constants tell the backend which kind of order to sign.
 */
package com.lanmelor.app.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lanmelor.app.event.AlipayPayEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.util.ToastUtils;

/**
 * 支付宝支付帮助类
 */

public class RxAliPayHelper extends BaseHelper {

    private static final String TAG = "RxAliPayHelper";

    /**
     * Passed as sign_type to the backend; the wallet overload of pay always uses 2.
     */
    public static final int SIGN_PARAM_TYPE_LINE = 1; // 线路专用
    public static final int SING_PARAM_TYPE_WALLET = 2; // 钱包充值专用
    public static final int SIGN_PARAM_TYPE_TRAIN = 3; // 车次专用
    public static final int SIGN_PARAM_TYPE_COMMODITY = 4; // 商品专用

    private AliPayCallback callback;

    public interface AliPayCallback {
        void onPaySuccess();

        void onPayFailure();
    }

    public RxAliPayHelper(AliPayCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取订单信息
     * 适用钱包充值
     *
     * @param activity     上下文
     * @param user_id      商品id
     * @param out_trade_no 商户单号
     * @param money        商品价格
     * @param title        商品标题
     * @param description  商品描述
     */
    public void pay(Activity activity, int user_id, String out_trade_no, double money, String title, String description) {
        // The int user_id is widened to the long id of the general overload.
        pay(activity, user_id, out_trade_no, money, title, description, SING_PARAM_TYPE_WALLET);
    }

    public void pay(final Activity activity, long id, String out_trade_no, double money, String title, String description, int sign_type) {
        // EventBus throws if the same subscriber registers twice, so repeated pay calls check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Adding the subscription through addSubscribe lets unSubscribe cancel it after a
        // successful payment.
        addSubscribe(getMoneyService().getApSignParamRecharge(id, out_trade_no, money, title, description, sign_type)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        Log.d(TAG, "accept: "+result);
                        // On an empty result no event is posted. The
                        // callback is then never called and the helper stays registered.
                        if (!TextUtils.isEmpty(result)) {
                            String sign = result;
                            // payV2 blocks until the user finishes or leaves the Alipay cashier,
                            // which is why the chain subscribes on Schedulers.io.
                            Map<String, String> resultMap = new PayTask(activity).payV2(sign, true);
                            PayResult payResult = new PayResult(resultMap);
                            // Only status 9000 counts as success; 8000, meaning the result is
                            // still being confirmed, gets its own toast but is still reported as a
                            // failure.
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) EventBus.getDefault().post(new AlipayPayEvent(true));
                            else {
                                if (TextUtils.equals(payResult.getResultStatus(), "8000")) ToastUtils.showToast(activity, "支付结果确认中");
                                else ToastUtils.showToast(activity, "取消支付");
                                EventBus.getDefault().post(new AlipayPayEvent(false));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "accept: "+throwable.getMessage());
                        // Posting a failure event on request errors makes onPayResult run, so the
                        // helper still unregisters and the callback hears of the failure.
                        EventBus.getDefault().post(new AlipayPayEvent(false));
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(AlipayPayEvent event) {
        // Unregistering before dispatch means each pay call delivers at most one result to the
        // callback.
        EventBus.getDefault().unregister(this);
        if (event.isSuccess()) {
            callback.onPaySuccess();
            // The request subscription is cancelled only after success; on failure it stays held
            // by the helper.
            unSubscribe();
        } else callback.onPayFailure();
    }
}
