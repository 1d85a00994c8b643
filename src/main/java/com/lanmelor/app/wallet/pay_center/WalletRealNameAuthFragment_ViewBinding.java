/*
 * Assigns a WalletRealNameAuthFragment's mWebView and mProgressBar from the layout and clears both
 * in unbind. No listeners are bound.
 */
package com.lanmelor.app.wallet.pay_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Butter Knife view binding for WalletRealNameAuthFragment.
 */
public class WalletRealNameAuthFragment_ViewBinding implements Unbinder {
  private WalletRealNameAuthFragment target;

  @UiThread
  public WalletRealNameAuthFragment_ViewBinding(final WalletRealNameAuthFragment target, View source) {
    this.target = target;

    // The field is the com.tencent.smtt.sdk WebView, not Android's, so the layout must declare
    // that class for the type check to pass.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRealNameAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
