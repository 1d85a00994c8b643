/*
 * Wires a WalletForgetPasswordFragment to its views. The constructor assigns mPasswordView and
 * mBtn and sends debounced btn_next taps to onNext. unbind clears them and may run only once.
 */
package com.lanmelor.app.wallet.pay_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

/**
 * Butter Knife view binding for WalletForgetPasswordFragment.
 */
public class WalletForgetPasswordFragment_ViewBinding implements Unbinder {
  private WalletForgetPasswordFragment target;
  private View viewbtn_next;

  @UiThread
  public WalletForgetPasswordFragment_ViewBinding(final WalletForgetPasswordFragment target, View source) {
    this.target = target;

    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'mPasswordView'", PayPasswordInputView.class);
    // btn_next is both the field mBtn and the click source for onNext, so the fragment can change
    // the button it is reacting to.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtn'", Button.class);
    View view;
    // The lookup is repeated so the listener can be kept in viewbtn_next and removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewbtn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordView = null;
    target.mBtn = null;
    // Removing the listener drops the anonymous class's reference to the fragment.
    viewbtn_next.setOnClickListener(null);
    viewbtn_next = null;
  }
}
