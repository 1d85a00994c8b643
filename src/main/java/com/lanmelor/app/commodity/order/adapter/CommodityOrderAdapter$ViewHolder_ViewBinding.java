/*
 * Connects a CommodityOrderAdapter.ViewHolder to its row view by filling its seven view fields
 * from their IDs, and clears them again in unbind. No listeners are attached, so unbind has only
 * fields to null.
 */
package com.lanmelor.app.commodity.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodityOrderAdapter.ViewHolder target;

    @UiThread
    public CommodityOrderAdapter$ViewHolder_ViewBinding(CommodityOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from source or the view has a different type,
        // with the quoted field name in the message.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.ivCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
        target.mCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityName'", TextView.class);
        target.mCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mCommodityPrice'", TextView.class);
        target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mCommodityNumber'", TextView.class);
        target.mCommodityExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mCommodityExpressCost'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityOrderAdapter.ViewHolder target = this.target;
        // A second unbind throws here, since target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNo = null;
        target.tvOrderStatus = null;
        target.ivCommodityPic = null;
        target.mCommodityName = null;
        target.mCommodityPrice = null;
        target.mCommodityNumber = null;
        target.mCommodityExpressCost = null;
    }
}
