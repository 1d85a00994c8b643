/*
 * Sends a new pay password for the current user when the old one is forgotten, then reports the
 * server's answer to the view. The request goes through the same WalletHelper.setPayPassword call
 * that the password-setting presenter uses, keyed by Account.userId. The answer arrives in an
 * RxAppObserver callback that checks whether the view is still attached and then sorts the
 * response into success, failure or error.
 */
package com.lanmelor.app.wallet.pay_center.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class WalletForgetPasswordPresenter extends
        BasePresenter<WalletForgetPasswordContract.View> implements WalletForgetPasswordContract.Presenter {
    private WalletHelper mHelper = new WalletHelper();

    public WalletForgetPasswordPresenter(WalletForgetPasswordContract.View view) {
        super(view);
    }

    @Override
    public void modifyPassword(String password) {
        // No old password is sent; only the user id and the new password go to the helper.
        mHelper.setPayPassword(Account.userId, password,
                new RxAppObserver<Object>(this) {
                    //对象取出结果码记录
                    @Override
                    public void onResponseModelData(ResponseModel<Object> response) {
                        super.onResponseModelData(response);
                        // getView can return null once the view has detached; in that case the
                        // result is dropped without any callback.
                        WalletForgetPasswordContract.View view = getView();
                        if (view != null) {
                            if (response != null) {
                                // A status of 1 counts as success, and any other status counts as
                                // failure. A null response is reported through showError instead.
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
