/*
 * Binds and unbinds the icon and label views of a CommodityMainMenuAdapter row, storing them in
 * ivMenuIcon and tvMenuText. unbind nulls both and throws if the bindings were already cleared.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityMainMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityMainMenuAdapter.ViewHolder target;

  @UiThread
  public CommodityMainMenuAdapter$ViewHolder_ViewBinding(CommodityMainMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or the view has another type.
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.tvMenuText = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'tvMenuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityMainMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuIcon = null;
    target.tvMenuText = null;
  }
}
