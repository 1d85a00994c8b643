/*
 * Connects a CommodityByTypeFragment to its inflated layout: the constructor looks up the refresh
 * layout and the commodity list by id and stores them in the fragment's fields, and unbind() later
 * drops those references. The constructor needs the layout to exist already, and unbind() may be
 * called only once.
 */
package com.lanmelor.app.commodity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for CommodityByTypeFragment.
 */
public class CommodityByTypeFragment_ViewBinding implements Unbinder {
  private CommodityByTypeFragment target;

  @UiThread
  public CommodityByTypeFragment_ViewBinding(final CommodityByTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class, so a renamed id fails here rather than later.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.recyclerCommodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recyclerCommodity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityByTypeFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.recyclerCommodity = null;
  }
}
