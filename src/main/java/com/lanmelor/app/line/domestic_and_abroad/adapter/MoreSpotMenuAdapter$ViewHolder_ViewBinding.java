/*
 * Connects a MoreSpotMenuAdapter ViewHolder's menu text field to its view, and clears it again on
 * unbind. The target is dropped before the field is nulled.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class MoreSpotMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreSpotMenuAdapter.ViewHolder target;

  @UiThread
  public MoreSpotMenuAdapter$ViewHolder_ViewBinding(MoreSpotMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMenuText = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'mMenuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSpotMenuAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuText = null;
  }
}
