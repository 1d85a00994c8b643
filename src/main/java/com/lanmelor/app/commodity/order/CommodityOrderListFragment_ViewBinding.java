/*
 * Binds a CommodityOrderListFragment to its layout: the refresh layout, the order list and the
 * RadioGroup of menu choices are looked up by id and stored in the fragment's fields. No click
 * handlers are bound here, so unbind() only nulls the three fields after its single-use check.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for CommodityOrderListFragment.
 */
public class CommodityOrderListFragment_ViewBinding implements Unbinder {
  private CommodityOrderListFragment target;

  @UiThread
  public CommodityOrderListFragment_ViewBinding(final CommodityOrderListFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Looked up as a required view, so a layout without rg_menu fails at bind time.
    target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mRecycler = null;
    target.mRgMenu = null;
  }
}
