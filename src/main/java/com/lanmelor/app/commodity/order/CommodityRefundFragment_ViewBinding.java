/*
 * Connects a CommodityRefundFragment to its layout. The constructor looks up each view by ID,
 * stores it in the fragment's fields and attaches debounced click listeners that forward to
 * onClickCancel and onClickCustomer. unbind reverses this: it clears the fragment's view fields
 * and both listeners, so the fragment no longer holds the views. The two click views are kept in
 * fields here because unbind still needs them after the fragment's own references are nulled. The
 * customer-service view has no fragment field at all. The constructor runs once per view tree, and
 * unbind may run at most once after it.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityRefundFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and the check at the start of unbind uses that to detect a second call.
     */
    private CommodityRefundFragment target;

    /**
     * Kept so unbind can detach the click listener even after target.tvCancel has been cleared.
     */
    private View tvCancelView;
    private View tvCustomView;

    @UiThread
    public CommodityRefundFragment_ViewBinding(final CommodityRefundFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent from source or the view is not of the
        // given type, and the quoted text names the field in that error.
        target.ivCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        // Fetched as a plain View first because it serves both the field and the click handler;
        // castView then checks its type for the field.
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel_refund, "field 'tvCancel' and method 'onClickCancel'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel_refund, "field 'tvCancel'", TextView.class);
        // The debouncing listener drops a click that arrives right after one already handled, so a
        // quick double tap calls onClickCancel once.
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_create_refund_time, "field 'tvRefundTime'", TextView.class);
        target.mLLSelectAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_select_address_2, "field 'mLLSelectAddress2'", LinearLayout.class);
        target.mAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mAddressName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        // Only the click handler uses this view, so nothing is stored on the fragment for it.
        tvCustomView = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onClickCustomer'");
        tvCustomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCustomer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityRefundFragment target = this.target;
        // A second unbind fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommodityPic = null;
        target.tvCommodityName = null;
        target.tvCommodityPrice = null;
        target.tvNumber = null;
        target.tvOrderStatus = null;
        target.tvCancel = null;
        target.tvRefundReason = null;
        target.tvRefundPrice = null;
        target.tvRefundTime = null;
        target.mLLSelectAddress2 = null;
        target.mAddressName = null;
        target.mAddress = null;

        // The listeners are removed last, through the local fields that outlive the fragment's
        // cleared references.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvCustomView.setOnClickListener(null);
        tvCustomView = null;
    }
}
