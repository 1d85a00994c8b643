/*
 * Pairs the payment-password presenter and view: the presenter verifies an order's password for a
 * pay type, and the view hears of success directly, while failures go through the base view's
 * showError.
 */
package com.lanmelor.app.wallet.pay_center.widget.keyboard.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface PasswordContract {

    interface Presenter extends BaseContract.Presenter {
        void payVerify(String orderNo, String payPassword, int payType);
    }

    interface View extends BaseContract.View<Presenter> {
        void onSuccess();
    }
}
