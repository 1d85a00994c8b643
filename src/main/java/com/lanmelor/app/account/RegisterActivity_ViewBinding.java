/*
 * Binds the register screen. The constructor looks up five views from the given root, stores them
 * in RegisterActivity's fields, and wires four views to its onClick(View). unbind may run once;
 * afterwards the activity's fields are null and the four click listeners are gone.
 */
package com.lanmelor.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for RegisterActivity.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a second unbind is detected.
   */
  private RegisterActivity target;
  private View viewreturn_lin;
  private View viewlogin_txt;
  private View viewgetcode_txt;
  private View viewregist_txt;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the string names the field in that message.
    target.registTxt = Utils.findRequiredViewAsType(source, R.id.regist_txt, "field 'registTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.passEdt = Utils.findRequiredViewAsType(source, R.id.pass_edt, "field 'passEdt'", EditText.class);
    target.getcodeTxt = Utils.findRequiredViewAsType(source, R.id.getcode_txt, "field 'getcodeTxt'", TextView.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    viewreturn_lin = view;
    // The listener is debounced, so rapid repeated taps reach the activity once. All four views
    // share onClick, so the activity tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt, "method 'onClick'");
    viewlogin_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // getcode_txt and regist_txt are both fields and click targets, so each is looked up twice.
    view = Utils.findRequiredView(source, R.id.getcode_txt, "method 'onClick'");
    viewgetcode_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_txt, "method 'onClick'");
    viewregist_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registTxt = null;
    target.phoneEdt = null;
    target.passEdt = null;
    target.getcodeTxt = null;
    target.codeEdt = null;
    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // it reachable.
    viewreturn_lin.setOnClickListener(null);
    viewreturn_lin = null;
    viewlogin_txt.setOnClickListener(null);
    viewlogin_txt = null;
    viewgetcode_txt.setOnClickListener(null);
    viewgetcode_txt = null;
    viewregist_txt.setOnClickListener(null);
    viewregist_txt = null;
  }
}
