/*
 * Binds and releases the four views of a seat-row ViewHolder. The constructor looks up each view
 * by id in source and stores it in the matching holder field. unbind clears those fields and the
 * target reference, so calling it a second time throws.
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

public class TicketSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketSeatAdapter.ViewHolder target;

  @UiThread
  public TicketSeatAdapter$ViewHolder_ViewBinding(TicketSeatAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'mSeatName'", TextView.class);
    target.mSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_seat_price, "field 'mSeatPrice'", TextView.class);
    target.mSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_seat_num, "field 'mSeatNum'", TextView.class);
    target.mYd = Utils.findRequiredViewAsType(source, R.id.btn_yd, "field 'mYd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSeatAdapter.ViewHolder target = this.target;
    // A second unbind sees the target already nulled below and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeatName = null;
    target.mSeatPrice = null;
    target.mSeatNum = null;
    target.mYd = null;
  }
}
