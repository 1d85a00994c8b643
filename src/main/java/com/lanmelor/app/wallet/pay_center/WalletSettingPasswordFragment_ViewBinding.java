/*
 * Connects WalletSettingPasswordFragment to its layout. The constructor finds the password input,
 * the next button and the label in the given root view and stores them in the fragment's fields,
 * and a click on the next button calls onNext through a debouncing listener. unbind then empties
 * those fields and removes the listener again.
 */
package com.lanmelor.app.wallet.pay_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

public class WalletSettingPasswordFragment_ViewBinding implements Unbinder {
    private WalletSettingPasswordFragment target;

    /**
     * Kept only so unbind can detach the click listener from the next button.
     */
    private View btnNextView;

    @UiThread
    public WalletSettingPasswordFragment_ViewBinding(final WalletSettingPasswordFragment target, View source) {
        this.target = target;

        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'mPasswordView'", PayPasswordInputView.class);
        View view;
        // findRequiredView throws if btn_next is missing from the layout. The description string
        // names the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtn' and method 'onNext'");
        target.mBtn = Utils.castView(view, R.id.btn_next, "field 'mBtn'", Button.class);
        btnNextView = view;
        // The debouncing listener drops a second click that arrives too soon, so one quick double
        // tap calls onNext only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletSettingPasswordFragment target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPasswordView = null;
        target.mBtn = null;
        target.mText = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }

}
