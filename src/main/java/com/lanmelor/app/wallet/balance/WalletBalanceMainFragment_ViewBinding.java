/*
 * Connects WalletBalanceMainFragment to its layout. The constructor looks up the balance text and
 * withdrawal button by id into the fragment's fields. It also attaches listeners that forward
 * clicks on the withdrawal and recharge buttons to onClickWithdrawals and onClickRecharge. unbind
 * undoes both, using the two view fields to reach the buttons again.
 */
package com.lanmelor.app.wallet.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletBalanceMainFragment_ViewBinding implements Unbinder {
  private WalletBalanceMainFragment target;

  /**
   * Held only so unbind can detach the withdrawal button's listener; view2131296420 does the same
   * for the recharge button.
   */
  private View view2131296428;

  private View view2131296420;

  @UiThread
  public WalletBalanceMainFragment_ViewBinding(final WalletBalanceMainFragment target,
      View source) {
    this.target = target;

    View view;
    target.mBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'mBalanceValue'", TextView.class);
    // One lookup serves both the field and the listener. A missing view makes the findRequired
    // call fail instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_withdrawals, "field 'mWithdrawals' and method 'onClickWithdrawals'");
    target.mWithdrawals = Utils.castView(view, R.id.btn_withdrawals, "field 'mWithdrawals'", Button.class);
    view2131296428 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not start two presenter checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdrawals();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClickRecharge'");
    view2131296420 = view;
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
    WalletBalanceMainFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceValue = null;
    target.mWithdrawals = null;

    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
