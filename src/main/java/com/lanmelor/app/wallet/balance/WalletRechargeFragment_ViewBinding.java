/*
 * Binds WalletRechargeFragment's radio group and amount field by id and forwards recharge-button
 * clicks to onClickRecharge. unbind clears those fields and removes the listener.
 */
package com.lanmelor.app.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletRechargeFragment_ViewBinding implements Unbinder {
  private WalletRechargeFragment target;

  /**
   * Kept only so unbind can take the click listener off the recharge button.
   */
  private View view2131296420;

  @UiThread
  public WalletRechargeFragment_ViewBinding(final WalletRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayWay'", RadioGroup.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClickRecharge'");
    view2131296420 = view;
    // Debounced, so taps that arrive while one click is still being handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayWay = null;
    target.mMoney = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
