/*
 * Connects LineCostDetailPopup's four annotated fields to views in its inflated layout and clears
 * them on unbind; the popup's ButterKnife.bind(this, root) call creates it.
 */
package com.lanmelor.app.line.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineCostDetailPopup_ViewBinding implements Unbinder {
  private LineCostDetailPopup target;

  @UiThread
  public LineCostDetailPopup_ViewBinding(LineCostDetailPopup target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, naming the quoted field.
    target.tvAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'tvAdultPrice'", TextView.class);
    target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'tvChildPrice'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineCostDetailPopup target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the popup no longer references these views.
    target.tvAdultPrice = null;
    target.tvChildPrice = null;
    target.llChild = null;
    target.tvSumPrice = null;
  }
}
