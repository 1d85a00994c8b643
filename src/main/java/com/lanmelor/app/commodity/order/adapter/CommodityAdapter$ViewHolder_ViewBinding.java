/*
 * Connects a CommodityAdapter.ViewHolder to its row view. It fills the holder's six view fields by
 * ID and attaches a TextWatcher to the message box, which passes the finished text to the holder's
 * onTextChanged. unbind clears those fields and removes that same watcher instance, which is why
 * both the box and the watcher are kept as fields.
 */
package com.lanmelor.app.commodity.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodityAdapter.ViewHolder target;

    private View leaveMessageView;
    /**
     * The same instance must be passed to removeTextChangedListener in unbind, so it is stored
     * here rather than rebuilt.
     */
    private TextWatcher leaveMessageWatcher;

    @UiThread
    public CommodityAdapter$ViewHolder_ViewBinding(final CommodityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mCommodityPic'", ImageView.class);
        target.mCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityName'", TextView.class);
        target.mCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mCommodityPrice'", TextView.class);
        target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mCommodityNumber'", TextView.class);
        target.mCommodityExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'mCommodityExpressCost'", TextView.class);
        target.mSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'mSubtotal'", TextView.class);
        // The message box has no holder field, only a handler, so it is fetched as a plain View
        // and cast to TextView when the watcher is added.
        leaveMessageView = Utils.findRequiredView(source, R.id.et_leave_message, "method 'onTextChanged'");
        leaveMessageWatcher = new TextWatcher() {
            // The first two callbacks do nothing; only afterTextChanged is forwarded, so the
            // holder sees the text once each edit is complete.
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam checks the Editable against CharSequence and names the callback and
                // the handler in its error if it does not fit.
                target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) leaveMessageView).addTextChangedListener(leaveMessageWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here rather than trying to remove the watcher again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommodityPic = null;
        target.mCommodityName = null;
        target.mCommodityPrice = null;
        target.mCommodityNumber = null;
        target.mCommodityExpressCost = null;
        target.mSubtotal = null;

        ((TextView) leaveMessageView).removeTextChangedListener(leaveMessageWatcher);
        leaveMessageWatcher = null;
        leaveMessageView = null;
    }
}
