/*
 * Defines the link between the forgotten-password screen and its presenter: modifyPassword sends a
 * new password, and the view hears onSuccess or onFailure.
 */
package com.lanmelor.app.wallet.pay_center.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface WalletForgetPasswordContract {


    interface View extends BaseContract.View<Presenter> {

        void onSuccess();

        void onFailure();

    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * 忘记密码修改
         *
         * @param password
         */
        void modifyPassword(String password);

    }
}
