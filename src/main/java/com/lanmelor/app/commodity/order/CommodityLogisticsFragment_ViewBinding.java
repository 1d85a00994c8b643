/*
 * Binds a CommodityLogisticsFragment to its layout by copying four views into fragment fields: the
 * order number, logistics company and tracking number labels, and the list of tracking entries. No
 * listeners are attached, so unbind() only clears the target and nulls those fields, once.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for CommodityLogisticsFragment.
 */
public class CommodityLogisticsFragment_ViewBinding implements Unbinder {
  private CommodityLogisticsFragment target;

  @UiThread
  public CommodityLogisticsFragment_ViewBinding(final CommodityLogisticsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the stated class, so a layout
    // mismatch shows when the fragment's view is bound.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityLogisticsFragment target = this.target;
    // The first unbind() leaves target null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNo = null;
    target.recycler = null;
  }
}
