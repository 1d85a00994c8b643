/*
 * Defines the link between the change-password screen and its presenter, which works in two
 * stages. verifyPassword checks the current password and answers with verifySuccess or
 * verifyFailure. modifyPassword replaces the old password with the new one and answers with
 * modifySuccess or modifyFailure.
 */
package com.lanmelor.app.wallet.pay_center.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface WalletModifyPasswordContract {


    interface View extends BaseContract.View<Presenter> {

        /**
         * 验证密码成功
         */
        void verifySuccess();

        /**
         * 验证密码失败
         */
        void verifyFailure();

        /**
         * 修改成功
         */
        void modifySuccess();

        /**
         * 修改失败
         */
        void modifyFailure();

    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * 验证密码
         *
         * @param password
         */
        void verifyPassword(String password);

        /**
         * 修改密码
         *
         * @param oldPassword
         * @param newPassword
         */
        void modifyPassword(String oldPassword, String newPassword);
    }
}
