/*
 * Looks up the seven order-row views inside a list item's root view, stores them on an order view
 * holder, and clears them again on unbind. The constructor must run on the UI thread before the
 * holder shows any order. Unbind may be called only once, because it nulls the target that it
 * needs.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class NongJIaYuanOrderActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private NongJIaYuanOrderActivity.OrderViewHolder target;

  @UiThread
  public NongJIaYuanOrderActivity$OrderViewHolder_ViewBinding(
      NongJIaYuanOrderActivity.OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStart'", TextView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'mStop'", TextView.class);
    target.mRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'mRoomType'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    target.mOpr = Utils.findRequiredViewAsType(source, R.id.btn_opr, "field 'mOpr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NongJIaYuanOrderActivity.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mOrderNo = null;
    target.mStart = null;
    target.mStop = null;
    target.mRoomType = null;
    target.mTotalPrice = null;
    target.mOpr = null;
  }
}
