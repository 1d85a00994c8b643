/*
 * Connects CostDetailPopupWindow's annotated fields to views in its inflated layout and later
 * releases them. The constructor fills each field from the source view by id, and unbind nulls
 * them all. An instance can be unbound only once.
 */
package com.lanmelor.app.plane_ticket.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CostDetailPopupWindow_ViewBinding implements Unbinder {
  private CostDetailPopupWindow target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view is not of
   * the expected type. A layout lacking any of these eight ids therefore cannot be bound.
   */
  @UiThread
  public CostDetailPopupWindow_ViewBinding(CostDetailPopupWindow target, View source) {
    this.target = target;

    target.tvAdultTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_ticket_price, "field 'tvAdultTicketPrice'", TextView.class);
    target.tvAdultConsFuel = Utils.findRequiredViewAsType(source, R.id.tv_adult_cons_fuel, "field 'tvAdultConsFuel'", TextView.class);
    target.tvChildTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_ticket_price, "field 'tvChildTicketPrice'", TextView.class);
    target.llChildTicketPrice = Utils.findRequiredViewAsType(source, R.id.ll_child_ticket_price, "field 'llChildTicketPrice'", LinearLayout.class);
    target.tvChildConsFuel = Utils.findRequiredViewAsType(source, R.id.tv_child_cons_fuel, "field 'tvChildConsFuel'", TextView.class);
    target.llChildConsFuel = Utils.findRequiredViewAsType(source, R.id.ll_child_cons_fuel, "field 'llChildConsFuel'", LinearLayout.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailPopupWindow target = this.target;
    // A second unbind call lands here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the window drop its view references. Calling bindData after this
    // would hit null fields.
    target.tvAdultTicketPrice = null;
    target.tvAdultConsFuel = null;
    target.tvChildTicketPrice = null;
    target.llChildTicketPrice = null;
    target.tvChildConsFuel = null;
    target.llChildConsFuel = null;
    target.tvExpress = null;
    target.llExpress = null;
  }
}
