/*
 * Pays for a ticket order with Alipay: the server signs the order, the Alipay SDK runs the
 * payment, and the outcome is posted on EventBus together with the pay type and trade number. Each
 * request is registered through addSubscribe, and onDestroy calls unSubscribe to drop it.
 */
package com.lanmelor.app.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanmelor.app.event.AlipayPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.constant.Account;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 机票的支付宝支付: 服务器签名后调起支付宝, 结果以 {@link AlipayPayEvent} 发出
 */
public class AlipayHelper extends BaseHelper {

    /** 签名的订单类型: 机票 */
    private static final int SIGN_PARAM_TYPE_PLANE = 5;

    private final Activity mActivity;

    public AlipayHelper(Activity activity) {
        mActivity = activity;
    }

    public void pay(final String outTradeNo, String amount, String subject, String body, final int payType) {
        // amount must parse as a number; Double.parseDouble throws here on a malformed string,
        // before any request is made.
        addSubscribe(getMoneyService().getApSignParamRecharge(Account.userId, outTradeNo, Double.parseDouble(amount), subject,
                body, SIGN_PARAM_TYPE_PLANE)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, PayResult>() {
                    @Override
                    public PayResult apply(String sign) {
                        // This runs on the io thread chosen by subscribeOn rather than on the main
                        // thread, since payV2 waits for the payment to finish.
                        return new PayResult(new PayTask(mActivity).payV2(sign, true));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult result) {
                        // Only status "9000" counts as success; processing, cancellation or any
                        // other status is posted as a failure.
                        EventBus.getDefault().post(new AlipayPayEvent(TextUtils.equals(result.getResultStatus(), "9000"), payType, outTradeNo));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from signing or paying post a failure with the same pay type and
                        // trade number, so listeners still get an event for this trade.
                        EventBus.getDefault().post(new AlipayPayEvent(false, payType, outTradeNo));
                    }
                }));
    }

    public void onDestroy() {
        unSubscribe();
    }
}
