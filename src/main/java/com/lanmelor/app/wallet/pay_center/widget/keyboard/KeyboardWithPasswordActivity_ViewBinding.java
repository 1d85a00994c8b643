/*
 * Connects KeyboardWithPasswordActivity to its views. The constructor looks up the recycler and
 * the pay password field in the source view and stores them in the target's fields. It also
 * attaches a debounced click on the back button that calls onClickBack. unbind undoes each step
 * and may run only once.
 */
package com.lanmelor.app.wallet.pay_center.widget.keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

/**
 * Butter Knife view binding for KeyboardWithPasswordActivity.
 */
public class KeyboardWithPasswordActivity_ViewBinding implements Unbinder {
  private KeyboardWithPasswordActivity target;
  private View viewbtn_back;

  @UiThread
  public KeyboardWithPasswordActivity_ViewBinding(final KeyboardWithPasswordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type. The quoted text names the field in that
    // error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mPayPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'mPayPassword'", PayPasswordInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    viewbtn_back = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardWithPasswordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mPayPassword = null;
    // Removing the listener drops the anonymous listener's reference to the activity.
    viewbtn_back.setOnClickListener(null);
    viewbtn_back = null;
  }
}
