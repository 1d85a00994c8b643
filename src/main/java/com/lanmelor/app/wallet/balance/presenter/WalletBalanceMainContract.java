/*
 * Declares the balance screen's presenter and view pair: the presenter runs two checks before
 * recharge or withdrawal, and the view gets a boolean recharge result and an integer withdrawal
 * status.
 */
package com.lanmelor.app.wallet.balance.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface WalletBalanceMainContract {

    interface Presenter extends BaseContract.Presenter {
        void rechargeBeforeSearch();

        void withdrawalsBeforeSearch();
    }

    interface View extends BaseContract.View<Presenter> {
        void onRechargeResult(boolean status);

        void onWithdrawalsResult(int status);
    }
}
