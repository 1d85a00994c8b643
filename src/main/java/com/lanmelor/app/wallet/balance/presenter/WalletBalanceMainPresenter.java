/*
 * Runs the two checks for the balance screen for the user in Account.userId and passes each
 * outcome to the view. The withdrawal check uses a WalletHelper callback and wraps the request in
 * showLoading and hideLoading. The recharge check uses an RxAppObserver bound to this presenter
 * and shows no loading state. Both handlers fetch getView() again when the answer arrives and drop
 * it if the view is gone.
 */
package com.lanmelor.app.wallet.balance.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class WalletBalanceMainPresenter extends BasePresenter<WalletBalanceMainContract.View>
        implements WalletBalanceMainContract.Presenter {

    private WalletHelper mHelper = new WalletHelper();

    public WalletBalanceMainPresenter(WalletBalanceMainContract.View view) {
        super(view);
    }

    @Override
    public void withdrawalsBeforeSearch() {
        getView().showLoading();
        mHelper.getAuthProcess(Account.userId, new WalletHelper.Callback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // The view is fetched again because the screen may have been closed while the
                // request ran; hiding the loading state happens on both paths.
                WalletBalanceMainContract.View view = getView();
                if (view != null) {
                    view.hideLoading();
                    // The status integer is passed through unchanged; the view decides what each
                    // value means.
                    view.onWithdrawalsResult(status);
                }
            }

            @Override
            public void onFailure(String message) {
                WalletBalanceMainContract.View view = getView();
                if (view != null) {
                    view.hideLoading();
                    view.showError(message);
                }
            }
        });
    }

    @Override
    public void rechargeBeforeSearch() {
        mHelper.getAuth(Account.userId, new RxAppObserver<Integer>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Integer> responseModel) {
                super.onResponseModelData(responseModel);
                WalletBalanceMainContract.View view = getView();
                if (view != null) {
                    if (responseModel != null) {
                        // Status 1 means the request succeeded; any other status shows the message
                        // the server sent back.
                        if (responseModel.getStatus() == 1) {
                            // onRechargeResult gets true only when the data equals 1; for example
                            // data 0 or 2 gives false.
                            view.onRechargeResult(responseModel.getData() == 1);
                        } else {
                            view.showError(responseModel.getMessage());
                        }
                    } else {
                        // A null response model gets a fixed local message, not a message from the
                        // server.
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
