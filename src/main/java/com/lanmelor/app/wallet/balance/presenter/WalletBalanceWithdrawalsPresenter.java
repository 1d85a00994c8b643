/*
 * Submits a withdrawal order for Account.userId and reports the result to the view. The request
 * goes through WalletHelper with an RxAppObserver bound to this presenter. On status 1, the
 * recordNo string from the returned JSON goes to onWithdrawalsSuccess; any other status or a null
 * response shows an error message.
 */
package com.lanmelor.app.wallet.balance.presenter;

import com.google.gson.JsonObject;
import com.lanmelor.app.helper.WalletHelper;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class WalletBalanceWithdrawalsPresenter extends BasePresenter<WalletBalanceWithdrawalsContract.View>
        implements WalletBalanceWithdrawalsContract.Presenter {

    private WalletHelper mHelper = new WalletHelper();

    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;

    public WalletBalanceWithdrawalsPresenter(WalletBalanceWithdrawalsContract.View view) {
        super(view);
    }

    @Override
    public void createWithdrawalsOrder(double money) {
        // The amount goes to the server as given, with no local check and no loading state shown.
        mHelper.createWithdrawalsOrder(Account.userId, money, new RxAppObserver<JsonObject>(this) {
            @Override
            public void onResponseModelData(ResponseModel<JsonObject> responseModel) {
                super.onResponseModelData(responseModel);
                WalletBalanceWithdrawalsContract.View view = getView();
                // The view is read again on response because the screen may have closed while the
                // request ran; a null view drops the result.
                if (view != null) {
                    if (responseModel != null) {
                        if (responseModel.getStatus() == 1) {
                            // 生单成功
                            view.onWithdrawalsSuccess(responseModel.getData().get("recordNo").getAsString());
                        } else {
                            // 生单失败
                            view.showError("生单失败");
                        }
                    } else {
                        // 服务器异常
                        view.showError("服务器异常");

                    }
                }
            }
        });
    }
}
