package com.lanmelor.app.wallet.pay_center.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * Checks a user's current pay password and changes it, reporting each result to the view. Each
 * method sends Account.userId with the given passwords through WalletHelper. Each answer arrives
 * in its own RxAppObserver callback and is sorted the same way. Status 1 is success, any other
 * status is failure, and a null response goes to showError. The two calls share no state in this
 * class, so modifyPassword does not depend on an earlier verifyPassword call.
 */
public class WalletModifyPasswordPresenter extends BasePresenter<WalletModifyPasswordContract.View> implements WalletModifyPasswordContract.Presenter {
    private WalletHelper mHelper = new WalletHelper();

    public WalletModifyPasswordPresenter(WalletModifyPasswordContract.View view) {
        super(view);
    }

    @Override
    public void verifyPassword(String password) {
        mHelper.verifyPassword(Account.userId, password,
                new RxAppObserver<Object>(this) {
                    //对象取出结果码记录
                    @Override
                    public void onResponseModelData(ResponseModel<Object> response) {
                        super.onResponseModelData(response);
                        // If the view has already detached, the verification result is dropped and
                        // no method is called on it.
                        WalletModifyPasswordContract.View view = getView();
                        if (view != null) {
                            if (response != null) {
                                // For example, a status of 0 or 2 both end in verifyFailure. Only
                                // 1 leads to verifySuccess.
                                if (response.getStatus() == 1) {
                                    view.verifySuccess();
                                } else {
                                    view.verifyFailure();
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword) {
        // The old password is sent along with the new one, so the check on the old password
        // happens inside this request as well as in verifyPassword.
        mHelper.modifyPassword(Account.userId, oldPassword, newPassword,
                new RxAppObserver<Object>(this) {
                    //对象取出结果码记录
                    @Override
                    public void onResponseModelData(ResponseModel<Object> response) {
                        super.onResponseModelData(response);
                        WalletModifyPasswordContract.View view = getView();
                        if (view != null) {
                            if (response != null) {
                                // The same status rule applies here: only 1 is success, and any
                                // other value calls modifyFailure.
                                if (response.getStatus() == 1) {
                                    view.modifySuccess();

                                } else {
                                    view.modifyFailure();
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });
    }
}
