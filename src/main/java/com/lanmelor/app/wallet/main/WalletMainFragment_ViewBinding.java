/*
 * Binds the views of the wallet main layout to WalletMainFragment. It finds the balance value,
 * balance label and two manage buttons in the given root view, assigns the balance TextView to the
 * fragment's field, and wires each click to the matching fragment method. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind releases every reference
 * and clears the listeners, and may run only once.
 */
package com.lanmelor.app.wallet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletMainFragment_ViewBinding implements Unbinder {
  private WalletMainFragment target;

  private View balanceValueView;

  private View balanceLabelView;

  private View manageWeChatView;

  private View manageAliPayView;

  @UiThread
  public WalletMainFragment_ViewBinding(final WalletMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_balance_value, "field 'mBalanceValue' and method 'onClickBalance'");
    // castView checks that the found view is a TextView before assigning it to the fragment's
    // package-private field.
    target.mBalanceValue = Utils.castView(view, R.id.tv_balance_value, "field 'mBalanceValue'", TextView.class);
    balanceValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBalance();
      }
    });
    // The label gets its own listener to the same method, so either view opens the balance screen.
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onClickBalance'");
    balanceLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_we_chat, "method 'onClickManageWeChat'");
    manageWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManageWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_ali_pay, "method 'onClickManageAliPay'");
    manageAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManageAliPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMainFragment target = this.target;
    // A second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so the check above catches any later call.
    this.target = null;

    target.mBalanceValue = null;

    // Removing each listener drops the anonymous listener that holds the fragment, so the views no
    // longer reference it.
    balanceValueView.setOnClickListener(null);
    balanceValueView = null;
    balanceLabelView.setOnClickListener(null);
    balanceLabelView = null;
    manageWeChatView.setOnClickListener(null);
    manageWeChatView = null;
    manageAliPayView.setOnClickListener(null);
    manageAliPayView = null;
  }
}
