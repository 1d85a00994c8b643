/*
 * Verifies a payment password through the wallet helper and reports the outcome to the attached
 * view. A response with status 1 triggers the view's success callback; any other outcome becomes
 * an error message on the view.
 */
package com.lanmelor.app.wallet.pay_center.widget.keyboard.presenter;

import com.lanmelor.app.helper.WalletHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class PasswordPresenter extends BasePresenter<PasswordContract.View>
        implements PasswordContract.Presenter {

    private WalletHelper mHelper = new WalletHelper();

    public PasswordPresenter(PasswordContract.View view) {
        super(view);
    }

    @Override
    public void payVerify(String orderNo, String payPassword, int payType) {
        // Sends order number, password, the stored account token, pay type and an empty string;
        // the observer is tied to this presenter.
        mHelper.payVerify(
                orderNo,
                payPassword,
                Account.token,
                payType,
                "",
                new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> model) {
                        super.onResponseModelData(model);
                        PasswordContract.View view = PasswordPresenter.this.getView();
                        // The view may be gone by the time the response arrives, and then nothing
                        // is reported.
                        if (view == null) return;
                        if (model != null) {
                            // Status 1 means success. Any other status shows the server's message,
                            // and a null model shows a fixed server-error text.
                            if (model.getStatus() == 1) {
                                view.onSuccess();
                            } else {
                                view.showError(model.getMessage());
                            }
                        } else {
                            view.showError("服务器异常");
                        }
                    }
                });
    }
}
