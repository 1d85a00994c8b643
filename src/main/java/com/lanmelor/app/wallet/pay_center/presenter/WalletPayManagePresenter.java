package com.lanmelor.app.wallet.pay_center.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * Asks the server whether the current user already has a pay password and gives the view a boolean
 * answer. The request sends Account.userId through WalletHelper.getAuth, and the data in the reply
 * is an Integer. Unlike the password presenters, a status other than 1 passes the server's own
 * message to showError rather than calling a failure method.
 */
public class WalletPayManagePresenter extends BasePresenter<WalletPayManageContract.View> implements WalletPayManageContract.Presenter {
    private WalletHelper mHelper = new WalletHelper();

    public WalletPayManagePresenter(WalletPayManageContract.View view) {
        super(view);
    }

    @Override
    public void getAuth() {
        mHelper.getAuth(Account.userId,
                new RxAppObserver<Integer>(this) {
                    //对象取出结果码记录
                    @Override
                    public void onResponseModelData(ResponseModel<Integer> response) {
                        super.onResponseModelData(response);
                        WalletPayManageContract.View view = getView();
                        // Once the view has detached, the reply is ignored.
                        if (view != null) {
                            if (response != null) {
                                if (response.getStatus() == 1) {
                                    Integer integer = response.getData();
                                    // Only a data value of 1 gives true. For example, 0 or 2 both
                                    // give false, which per the contract means no password is set.
                                    view.onResult(integer == 1);
                                } else {
                                    // The error text comes from the response itself, so what the
                                    // user sees is whatever message the server sent.
                                    view.showError(response.getMessage());
                                }
                            } else {
                                view.showError("服务器异常");
                            }
                        }
                    }
                });
    }
}
