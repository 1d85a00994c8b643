/*
 * Binds the order detail fragment's text, image and button views from a root view into the
 * fragment's fields, and connects eight buttons to fragment callbacks. The constructor does every
 * lookup and attaches a debouncing click listener to each button. It also keeps each button view
 * in a field of its own so that unbind can detach the listeners. unbind then nulls the fragment's
 * fields and removes those listeners. The calls must run in a set order: construct once, then
 * unbind once, because a second unbind throws.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private CommodityOrderDetailFragment target;

    /**
     * These eight fields keep the clickable button views so that unbind can clear their listeners
     * without searching the layout again.
     */
    private View view2131296427;
    private View view2131296397;
    private View view2131296421;
    private View view2131296422;
    private View view2131296425;
    private View view2131296401;
    private View view2131296404;
    private View view2131296415;

    /**
     * The source view must contain every listed id. If a lookup finds no view, or the view has the
     * wrong type, the lookup fails with an error that quotes the description string passed with
     * it.
     */
    @UiThread
    public CommodityOrderDetailFragment_ViewBinding(final CommodityOrderDetailFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each button, because each button view is needed three times:
        // for the fragment field, the stored view field and the listener.
        View view;
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.ivStatusBg = Utils.findRequiredViewAsType(source, R.id.iv_status_bg, "field 'ivStatusBg'", ImageView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // The view is looked up untyped first, so the same instance can be stored for listener
        // removal; castView then checks that it is a Button before assigning the field.
        view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onBtnToPayClicked'");
        target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
        view2131296427 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a quick double tap calls the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter, not this.target, so the callback
                // does not read the field that unbind nulls; unbind detaches this listener
                // instead.
                target.onBtnToPayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onBtnRefundClicked'");
        target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRefundClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refund_commodity, "field 'btnRefundCommodity' and method 'onBtnRefundCommodityClicked'");
        target.btnRefundCommodity = Utils.castView(view, R.id.btn_refund_commodity, "field 'btnRefundCommodity'", Button.class);
        view2131296422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRefundCommodityClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_logistics, "field 'btnSearchLogistics' and method 'onBtnSearchLogisticsClicked'");
        target.btnSearchLogistics = Utils.castView(view, R.id.btn_search_logistics, "field 'btnSearchLogistics'", Button.class);
        view2131296425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSearchLogisticsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_sh, "field 'btnConfirmSh' and method 'onBtnConfirmShClicked'");
        target.btnConfirmSh = Utils.castView(view, R.id.btn_confirm_sh, "field 'btnConfirmSh'", Button.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnConfirmShClicked();
            }
        });
        // The delete and btnPj buttons call onBtnDelete and onBtnPj, which have no Clicked suffix;
        // the description strings quote those exact method names.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDelete'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnDelete();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pj, "field 'btnPj' and method 'onBtnPj'");
        target.btnPj = Utils.castView(view, R.id.btn_pj, "field 'btnPj'", Button.class);
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnPj();
            }
        });
    }

    /**
     * Subclasses that override this method must call it, or the fragment fields and the listeners
     * stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommodityOrderDetailFragment target = this.target;
        // A second call after a successful unbind fails here instead of running into null view
        // fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the real work, so a call that re-enters unbind also hits the
        // check above.
        this.target = null;

        target.tvOrderStatus = null;
        target.ivStatusBg = null;
        target.tvAddressName = null;
        target.tvAddress = null;
        target.ivCommodityPic = null;
        target.tvCommodityName = null;
        target.tvCommodityPrice = null;
        target.tvNumber = null;
        target.tvExpressCost = null;
        target.tvTotalPrice = null;
        target.tvCreateTime = null;
        target.btnToPay = null;
        target.btnCancel = null;
        target.btnRefund = null;
        target.btnRefundCommodity = null;
        target.btnSearchLogistics = null;
        target.btnConfirmSh = null;
        target.btnDelete = null;
        target.btnPj = null;

        // All eight stored views are non-null here, because the constructor either set each one or
        // threw before this object existed.
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
    }
}
