/*
 * Presenter that starts a reward payment through the Alipay or WeChat helper and passes the
 * helper's result callbacks on to the view. The constructor registers the presenter as the
 * callback for both helpers, so each payment result arrives in onPaySuccess or onPayFailure.
 */
package com.lanmelor.app.topic.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;

public class TopicRewardPresenter extends BasePresenter<TopicRewardContract.View>
        implements TopicRewardContract.Presenter, RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {

    // 支付宝支付的帮助类
    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;

    public TopicRewardPresenter(
            @NonNull TopicRewardContract.View view) {
        super(view);
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);
    }

    @Override
    public void startAliPay(int recordId, String orderNo, double money, String signInfo) {
        // The view must be an Activity, or this cast throws ClassCastException. The same holds for
        // the WeChat path.
        Activity activity = (Activity) getView();
        // A fixed title string goes with every Alipay reward payment.
        mAliPayHelper.pay(activity, recordId, orderNo, money, signInfo, "打赏");
    }

    @Override
    public void startWeChatPay(int recordId, String orderNo, double money) {
        Activity activity = (Activity) getView();
        // The WeChat helper takes the record id as a String, converted here.
        mWeChatHelper.pay(activity, String.valueOf(recordId), orderNo, money);
    }

    @Override
    public void onPaySuccess() {
        // A result that arrives after the view detaches is dropped.
        if (getView() != null) {
            getView().onPaySuccess();
        }
    }

    @Override
    public void onPayFailure() {
        if (getView() != null) {
            getView().onPayFailure();
        }
    }
}
