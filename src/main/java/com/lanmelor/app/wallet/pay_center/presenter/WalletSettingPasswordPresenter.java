package com.lanmelor.app.wallet.pay_center.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * Sends a newly chosen pay password for the current user and reports the outcome to the view. It
 * calls WalletHelper.setPayPassword with Account.userId and the password, just as the
 * forgotten-password presenter does. The RxAppObserver callback drops the result if the view is
 * gone and otherwise sorts it into success, failure or a server error.
 */
public class WalletSettingPasswordPresenter extends
        BasePresenter<WalletSettingPasswordContract.View> implements WalletSettingPasswordContract.Presenter {
    private WalletHelper mHelper = new WalletHelper();

    public WalletSettingPasswordPresenter(WalletSettingPasswordContract.View view) {
        super(view);
    }

    @Override
    public void settingPassword(String password) {
        // The password is sent exactly as it arrives; any length check is left to the caller.
        mHelper.setPayPassword(Account.userId, password,
                new RxAppObserver<Object>(this) {
                    //对象取出结果码记录
                    @Override
                    public void onResponseModelData(ResponseModel<Object> response) {
                        super.onResponseModelData(response);
                        // A null view means the screen has detached, so no callback runs.
                        WalletSettingPasswordContract.View view = getView();
                        if (view != null) {
                            if (response != null) {
                                // Only status 1 calls onSuccess; any other status calls onFailure,
                                // and a missing response shows a server error through showError.
                                if (response.getStatus() == 1) {
                                    view.onSuccess();
                                } else {
                                    view.onFailure();
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });
    }
}
