/*
 * Wires the three tappable rows of WalletPayManageFragment to their handlers: the real-name row,
 * the change-password entry and the forgotten-password entry. Each view is kept in its own field
 * only so that unbind can remove its listener. unbind nulls target first, so calling it twice
 * throws IllegalStateException.
 */
package com.lanmelor.app.wallet.pay_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletPayManageFragment_ViewBinding implements Unbinder {
    private WalletPayManageFragment target;

    private View view2131296818;
    private View view2131297686;
    private View view2131297557;

    @UiThread
    public WalletPayManageFragment_ViewBinding(final WalletPayManageFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id throws at bind time with the handler name in the
        // message, rather than failing on the first tap.
        view = Utils.findRequiredView(source, R.id.ll_real_name_auth, "method 'onClickRealNameAuth'");
        view2131296818 = view;
        // Debouncing drops a click that arrives right after another one, so a quick double tap
        // runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRealNameAuth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_pay_password, "method 'onClickModifyPayPassword'");
        view2131297686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModifyPayPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pay_password, "method 'onClickForgetPayPassword'");
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgetPayPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletPayManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listeners removes the views' references, held through the anonymous
        // listeners, back to the fragment.
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131297686.setOnClickListener(null);
        view2131297686 = null;
        view2131297557.setOnClickListener(null);
        view2131297557 = null;
    }
}
