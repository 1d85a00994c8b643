/*
 * Declares the withdrawal screen's pair: the presenter submits an amount and the view receives the
 * new order's number on success.
 */
package com.lanmelor.app.wallet.balance.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface WalletBalanceWithdrawalsContract {

    interface Presenter extends BaseContract.Presenter {
        void createWithdrawalsOrder(double money);
    }

    interface View extends BaseContract.View<Presenter> {
        void onWithdrawalsSuccess(String orderNo);
    }
}
