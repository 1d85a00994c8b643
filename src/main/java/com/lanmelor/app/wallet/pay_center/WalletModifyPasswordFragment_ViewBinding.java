/*
 * Binds WalletModifyPasswordFragment's three views from the inflated layout and routes clicks on
 * the next button to onClickNext; unbind clears these references again. The constructor is marked
 * to run on the UI thread. unbind can succeed only once, because a second call finds target
 * already null and throws.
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

public class WalletModifyPasswordFragment_ViewBinding implements Unbinder {
    private WalletModifyPasswordFragment target;

    /**
     * Keeps the button so that unbind can detach the click listener set on it.
     */
    private View view2131296409;

    @UiThread
    public WalletModifyPasswordFragment_ViewBinding(final WalletModifyPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mPayHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_hint, "field 'mPayHint'", TextView.class);
        target.mPayPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'mPayPassword'", PayPasswordInputView.class);
        // One lookup serves both the mNext field and the click binding, and the message names both
        // uses so a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'onClickNext'");
        target.mNext = Utils.castView(view, R.id.btn_next, "field 'mNext'", Button.class);
        view2131296409 = view;
        // DebouncingOnClickListener drops a click that follows another too closely before doClick
        // forwards it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletModifyPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so any later unbind call hits the exception
        // above.
        this.target = null;

        target.mPayHint = null;
        target.mPayPassword = null;
        target.mNext = null;

        view2131296409.setOnClickListener(null);
        view2131296409 = null;
    }
}
