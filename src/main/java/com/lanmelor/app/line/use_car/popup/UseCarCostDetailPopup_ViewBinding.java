/*
 * Connects UseCarCostDetailPopup's three text fields and its driver-row container to views in the
 * inflated cost layout, and nulls them on unbind; ButterKnife.bind in the popup's constructor
 * passes in the popup and the root view.
 */
package com.lanmelor.app.line.use_car.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarCostDetailPopup_ViewBinding implements Unbinder {
  private UseCarCostDetailPopup target;

  @UiThread
  public UseCarCostDetailPopup_ViewBinding(UseCarCostDetailPopup target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so construction fails
    // before any price is shown.
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_price, "field 'tvSjPrice'", TextView.class);
    target.llIsAddSj = Utils.findRequiredViewAsType(source, R.id.ll_is_add_sj, "field 'llIsAddSj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarCostDetailPopup target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSumPrice = null;
    target.tvCarPrice = null;
    target.tvSjPrice = null;
    target.llIsAddSj = null;
  }
}
