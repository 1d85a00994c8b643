package com.lanmelor.app.wallet.pay_center.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * Defines the link between the screen that sets a new pay password and its presenter:
 * settingPassword sends the confirmed password, and the view hears onSuccess or onFailure.
 */
public interface WalletSettingPasswordContract {


    interface View extends BaseContract.View<Presenter> {

        /**
         * 成功
         */
        void onSuccess();

        /**
         * 失败
         */
        void onFailure();

    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * 设置密码
         */
        void settingPassword(String password);

    }
}
