/*
 * Wires a WalletWithdrawalsSuccessFragment to its views. The constructor assigns mMoney from
 * tv_money and sends debounced btn_done taps to onViewClick. unbind clears both and may run only
 * once.
 */
package com.lanmelor.app.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for WalletWithdrawalsSuccessFragment.
 */
public class WalletWithdrawalsSuccessFragment_ViewBinding implements Unbinder {
  private WalletWithdrawalsSuccessFragment target;
  /**
   * The button is kept so that unbind can remove its listener.
   */
  private View viewbtn_done;

  @UiThread
  public WalletWithdrawalsSuccessFragment_ViewBinding(final WalletWithdrawalsSuccessFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the view is missing or has another type, so
    // the layout must contain a TextView tv_money.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClick'");
    viewbtn_done = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClick does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithdrawalsSuccessFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    viewbtn_done.setOnClickListener(null);
    viewbtn_done = null;
  }
}
