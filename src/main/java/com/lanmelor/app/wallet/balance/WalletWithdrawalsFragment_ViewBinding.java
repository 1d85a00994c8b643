/*
 * Binds WalletWithdrawalsFragment's view fields to views in its layout by id and wires two click
 * handlers: the withdraw button and the "not added" prompt. Calling unbind reverses this, and only
 * one call is allowed.
 */
package com.lanmelor.app.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletWithdrawalsFragment_ViewBinding implements Unbinder {
  private WalletWithdrawalsFragment target;

  private View withdrawalsView;

  private View notAddView;

  @UiThread
  public WalletWithdrawalsFragment_ViewBinding(WalletWithdrawalsFragment target, View source) {
    this.target = target;

    // Required lookups fail immediately if the id is missing or the view has the wrong type.
    target.mCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mCurrency'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
    target.mCurrentBalanceOrAll = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_or_all, "field 'mCurrentBalanceOrAll'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_withdrawals, "field 'mWithdrawals' and method 'onClickWithdrawals'");
    target.mWithdrawals = Utils.castView(view, R.id.btn_withdrawals, "field 'mWithdrawals'", Button.class);
    // The clicked views are kept so unbind can remove their listeners.
    withdrawalsView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so one tap
    // creates only one order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdrawals();
      }
    });
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayWay'", RadioGroup.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_add, "field 'mNotAdd' and method 'onClickAdd'");
    target.mNotAdd = Utils.castView(view, R.id.tv_not_add, "field 'mNotAdd'", TextView.class);
    notAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawalsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrency = null;
    target.mMoney = null;
    target.mCurrentBalanceOrAll = null;
    target.mWithdrawals = null;
    target.mPayWay = null;
    target.mContainer = null;
    target.mNotAdd = null;

    // Removing the listeners drops their references to the fragment.
    withdrawalsView.setOnClickListener(null);
    withdrawalsView = null;
    notAddView.setOnClickListener(null);
    notAddView = null;
  }
}
