/*
 * Declares the recharge screen's pair: the presenter creates an order for a chosen pay way and
 * amount, and the view is told when payment succeeds.
 */
package com.lanmelor.app.wallet.balance.presenter;

import android.app.Activity;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface WalletBalanceRechargeContract {

    interface Presenter extends BaseContract.Presenter {
        void createRechargeOrder(Activity activity, int payWay, double money);
    }

    interface View extends BaseContract.View<Presenter> {
        void onRechargeSuccess();
    }
}
