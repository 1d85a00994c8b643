/*
 * Connects CommodityShoppingCartFragment to its layout. The constructor copies four required views
 * into the fragment's fields and attaches click listeners to three more views; these call
 * onClickAllCheck, onClickClear and onClickCommit. unbind reverses this once: it nulls those
 * fields and detaches the listeners, and a second call throws IllegalStateException.
 */
package com.lanmelor.app.commodity.shopping_cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which serves as the already-cleared marker.
     */
    private CommodityShoppingCartFragment target;

    /**
     * These three fields keep the clicked views so that unbind can detach their listeners later.
     */
    private View view2131296790;
    private View view2131297489;
    private View view2131296399;

    @UiThread
    public CommodityShoppingCartFragment_ViewBinding(final CommodityShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type, and the quoted text names
        // the field for the error message.
        target.mLLInvalid = Utils.findRequiredViewAsType(source, R.id.ll_invalid, "field 'mLLInvalid'", LinearLayout.class);
        target.mRecyclerInvalid = Utils.findRequiredViewAsType(source, R.id.recycler_invalid, "field 'mRecyclerInvalid'", RecyclerView.class);
        target.mRecyclerCommodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'mRecyclerCommodity'", RecyclerView.class);
        target.mAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'mAllCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_all_check, "method 'onClickAllCheck'");
        view2131296790 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap toggles select-all
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAllCheck();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClickClear'");
        view2131297489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClear();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickCommit'");
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCommit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityShoppingCartFragment target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLInvalid = null;
        target.mRecyclerInvalid = null;
        target.mRecyclerCommodity = null;
        target.mAllCheck = null;

        // Detaching the listeners drops the anonymous classes, which hold the fragment, from the
        // views.
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131297489.setOnClickListener(null);
        view2131297489 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
    }
}
