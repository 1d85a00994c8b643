/*
 * Finds the eight views of a passenger-ticket row in its inflated layout, stores them in the row
 * holder's fields, and clears those fields again. The constructor looks up each view by id with
 * ButterKnife's Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong
 * type. unbind sets the same fields to null. unbind must come after construction and can succeed
 * only once.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class OrderDetailTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private OrderDetailTicketAdapter.ViewHolder target;

  @UiThread
  public OrderDetailTicketAdapter$ViewHolder_ViewBinding(OrderDetailTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'tvSeatName'", TextView.class);
    target.tvSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_seat_price, "field 'tvSeatPrice'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", TextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    target.btnRefund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btnRefund'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailTicketAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the holder is already marked unbound while
    // its views are released.
    this.target = null;

    target.tvName = null;
    target.tvTicketType = null;
    target.tvSeatName = null;
    target.tvSeatPrice = null;
    target.tvCardNo = null;
    target.tvTicketNo = null;
    target.tvTicketStatus = null;
    target.btnRefund = null;
  }
}
