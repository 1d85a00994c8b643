/*
 * Connects the refund form's views to the fragment's fields by id, and routes taps on the reason
 * row and the refund button to the fragment's two click handlers. The constructor needs the
 * inflated layout as source. unbind undoes it once, clearing the fields and detaching both click
 * listeners.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityApplyForRefundFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, so a second unbind throws.
   */
  private CommodityApplyForRefundFragment target;

  /**
   * Kept only so unbind can detach the reason row's click listener.
   */
  private View view2131297634;

  /**
   * Kept only so unbind can detach the refund button's click listener.
   */
  private View view2131296421;

  @UiThread
  public CommodityApplyForRefundFragment_ViewBinding(final CommodityApplyForRefundFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from the
    // layout or the view has a different type.
    target.ivCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The reason view is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onTvRefundReasonClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    view2131297634 = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRefundReasonClicked();
      }
    });
    // The refund button only needs a click handler, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'onBtnRefundClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRefundClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityApplyForRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of touching views.
    this.target = null;
    
    target.ivCommodityPic = null;
    target.tvCommodityName = null;
    target.tvCommodityPrice = null;
    target.tvNumber = null;
    target.tvExpressCost = null;
    target.tvTotalPrice = null;
    target.tvRefundReason = null;

    // Listeners are removed so the views no longer hold the fragment through the handler closures.
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
