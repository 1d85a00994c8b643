/*
 * Binds and unbinds the single text view of a CommodityByMenuAdapter row. The constructor looks
 * the view up in the row and stores it in mMenuText, and unbind clears it, throwing if called a
 * second time.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityByMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityByMenuAdapter.ViewHolder target;

  @UiThread
  public CommodityByMenuAdapter$ViewHolder_ViewBinding(CommodityByMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row layout has no TextView with this id.
    target.mMenuText = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'mMenuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityByMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuText = null;
  }
}
