/*
 * Connects the two menu entries of WalletPayCenterFragment to its click handlers and detaches them
 * in unbind. No fields of the fragment are assigned; the views are kept only so their listeners
 * can be removed. A second unbind throws because target is already null.
 */
package com.lanmelor.app.wallet.pay_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class WalletPayCenterFragment_ViewBinding implements Unbinder {
    private WalletPayCenterFragment target;

    private View view2131297614;
    private View view2131297613;

    @UiThread
    public WalletPayCenterFragment_ViewBinding(final WalletPayCenterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the handler
        // method it was needed for.
        view = Utils.findRequiredView(source, R.id.tv_pay_record, "method 'onClickPayRecord'");
        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPayRecord();
            }
        });
        // The same local variable is reused for the second entry, while the field above keeps its
        // own reference to the first view.
        view = Utils.findRequiredView(source, R.id.tv_pay_manage, "method 'onClickPayManage'");
        view2131297613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPayManage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletPayCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the listeners to null removes the views' references to the anonymous listeners
        // that hold the fragment.
        view2131297614.setOnClickListener(null);
        view2131297614 = null;
        view2131297613.setOnClickListener(null);
        view2131297613 = null;
    }
}
