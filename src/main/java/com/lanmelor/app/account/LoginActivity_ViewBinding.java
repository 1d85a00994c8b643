/*
 * Connects LoginActivity's two text fields to their views and attaches click listeners that call
 * its seven action methods. The constructor finds each view by id, fails for any required view
 * missing from the layout, and keeps the clicked views in fields. unbind clears the text fields,
 * removes each listener and drops each view. It may run only once.
 */
package com.lanmelor.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private LoginActivity target;

    /**
     * There is one field per clicked view, kept so that unbind can remove the listener added to
     * each.
     */
    private View view2131297765;
    private View view2131296941;
    private View view2131297762;
    private View view2131296837;
    private View view2131297246;
    private View view2131296603;
    private View view2131297269;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the window's decor view, so ids are found anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has a different type.
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'mAccount'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.pass_edt, "field 'mPassword'", EditText.class);
        view2131297765 = Utils.findRequiredView(source, R.id.weixin, "method 'onClickWeChatLogin'");
        // Each DebouncingOnClickListener drops repeated clicks that arrive before the previous one
        // is handled, so a double tap does not start two logins.
        view2131297765.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWeChatLogin();
            }
        });
        view2131296941 = Utils.findRequiredView(source, R.id.qq, "method 'onClickQQLogin'");
        view2131296941.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQQLogin();
            }
        });
        view2131297762 = Utils.findRequiredView(source, R.id.web, "method 'onClickSinaLogin'");
        view2131297762.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSinaLogin();
            }
        });
        view2131296837 = Utils.findRequiredView(source, R.id.login_txt, "method 'onClickLogin'");
        view2131296837.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        view2131297246 = Utils.findRequiredView(source, R.id.regist_txt, "method 'onClickRegister'");
        view2131297246.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRegister();
            }
        });
        view2131296603 = Utils.findRequiredView(source, R.id.forgetpwd_txt, "method 'onClickForgetPwd'");
        view2131296603.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgetPwd();
            }
        });
        view2131297269 = Utils.findRequiredView(source, R.id.return_lin, "method 'onClickBack'");
        view2131297269.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccount = null;
        target.mPassword = null;

        // Listeners are removed before the fields are dropped, so the views no longer call into
        // the activity.
        view2131297765.setOnClickListener(null);
        view2131297765 = null;
        view2131296941.setOnClickListener(null);
        view2131296941 = null;
        view2131297762.setOnClickListener(null);
        view2131297762 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
    }
}
