/*
 * Binds the password-change screen. The constructor fills six UpdatePwdActivity fields from the
 * root view: title, toolbar, phone, code input, password and code text. Taps on the code text go
 * to onClickSendSMS and taps on the confirm button go to onClickConfirm. unbind may run once; it
 * nulls the fields and removes both listeners.
 */
package com.lanmelor.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for UpdatePwdActivity.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;
  private View viewtv_verify_code;
  private View viewbtn_confirm;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view is not of the given type,
    // and the message names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // The password field is what sets this binding apart from the phone-change one; et_password
    // must exist in this layout.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mTvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "method 'onClickSendSMS'");
    viewtv_verify_code = view;
    // The listener is debounced, so rapid repeated taps call onClickSendSMS once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendSMS();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickConfirm'");
    viewbtn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbar = null;
    target.mPhone = null;
    target.mEtVerifyCode = null;
    target.mPassword = null;
    target.mTvVerifyCode = null;
    // The listeners capture the activity, so they are removed along with the stored views.
    viewtv_verify_code.setOnClickListener(null);
    viewtv_verify_code = null;
    viewbtn_confirm.setOnClickListener(null);
    viewbtn_confirm = null;
  }
}
