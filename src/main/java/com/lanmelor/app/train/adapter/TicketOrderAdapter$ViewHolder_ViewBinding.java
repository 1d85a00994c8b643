/*
 * Finds the four text views of an order-list row by id, stores them in the row holder's fields,
 * and sets those fields back to null on unbind. A missing or wrongly typed view makes the
 * constructor throw. A second unbind throws because the target was already cleared.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class TicketOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeat unbind is detected.
   */
  private TicketOrderAdapter.ViewHolder target;

  @UiThread
  public TicketOrderAdapter$ViewHolder_ViewBinding(TicketOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStation = null;
    target.tvStatus = null;
    target.tvStartDate = null;
    target.tvTicketPrice = null;
  }
}
