/*
 * Creates a recharge order on the server, then starts a client payment for it. createRechargeOrder
 * sends the amount for Account.userId; on status 1 it reads recordId, remark and recordNo from the
 * returned JSON. It hands them to the Alipay helper when payWay is 0, or to the WeChat helper for
 * any other value. Both helpers are built with this presenter as their callback, so a finished
 * payment comes back through onPaySuccess, which notifies the view.
 */
package com.lanmelor.app.wallet.balance.presenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class WalletBalanceRechargePresenter extends BasePresenter<WalletBalanceRechargeContract.View>
        implements WalletBalanceRechargeContract.Presenter, RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {

    private WalletHelper mHelper = new WalletHelper();

    private RxAliPayHelper mAliPayHelper = new RxAliPayHelper(this);
    private RxWeChatHelper mWeChatHelper = new RxWeChatHelper(this);

    public WalletBalanceRechargePresenter(WalletBalanceRechargeContract.View view) {
        super(view);
    }

    @Override
    public void createRechargeOrder(final Activity activity, final int payWay, final double money) {
        // Only an amount equal to zero stops here; any other value is sent to the server as given.
        if (money == 0) {
            getView().showError("请输入有效的金额");
            return;
        }
        mHelper.createRechargeOrder(Account.userId, money, new RxAppObserver<JsonObject>(this) {
            @Override
            public void onResponseModelData(ResponseModel<JsonObject> responseModel) {
                super.onResponseModelData(responseModel);
                WalletBalanceRechargeContract.View view = getView();
                if (view != null) {
                    if (responseModel != null) {
                        if (responseModel.getStatus() == 1) {
                            JsonObject data = responseModel.getData();
                            // recordId is read as an int here and passed as an int to the Alipay
                            // helper, but as a string to the WeChat helper below.
                            int id = data.get("recordId").getAsInt();
                            String remark = data.get("remark").getAsString();
                            String orderId = data.get("recordNo").getAsString();
                            // payWay 0 sends the remark and a fixed subject text along with the
                            // order to the Alipay helper; every other payWay sends only the id,
                            // order number and amount to WeChat.
                            if (payWay == 0) {
                                mAliPayHelper.pay(activity, id, orderId, money, remark, "充值");
                            } else {
                                mWeChatHelper.pay(activity, String.valueOf(id), orderId, money);
                            }

                        } else {
                            // 错误信息
                            view.showError("生单失败");
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }

    /**
     * Called back by either pay helper once payment completes; the view is fetched again and
     * null-checked because the screen may be gone.
     */
    @Override
    public void onPaySuccess() {
        WalletBalanceRechargeContract.View view = getView();
        if (view != null) {
            view.onRechargeSuccess();
        }
    }

    @Override
    public void onPayFailure() {

    }
}
