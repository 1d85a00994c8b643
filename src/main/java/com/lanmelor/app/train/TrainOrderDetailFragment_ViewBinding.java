/*
 * Wires the order-detail fragment's views: a recycler, seven text views and two buttons become
 * fields, and the same two buttons are looked up again by id to carry debounced click listeners
 * that call onClickPay and onClickCancel. Every lookup is required, so a layout missing any of
 * these ids fails during construction. unbind nulls all ten fields, then removes both listeners,
 * and throws if called twice.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TrainOrderDetailFragment.
 */
public class TrainOrderDetailFragment_ViewBinding implements Unbinder {
  private TrainOrderDetailFragment target;
  /**
   * Listener views are held here rather than read back from the fragment, because unbind nulls the
   * fragment's button fields before it detaches the listeners.
   */
  private View viewbtn_pay;
  private View viewbtn_cancel;

  @UiThread
  public TrainOrderDetailFragment_ViewBinding(final TrainOrderDetailFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mPhone'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromStation = Utils.findRequiredViewAsType(source, R.id.tv_from_station, "field 'tvFromStation'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvToStation = Utils.findRequiredViewAsType(source, R.id.tv_to_station, "field 'tvToStation'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    // btn_pay is bound both as the typed field mBtn and, below, as the click source for
    // onClickPay, so the fragment can change the button's text or state while clicks still reach
    // the handler; btn_cancel is handled the same way.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtn'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClickPay'");
    viewbtn_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    viewbtn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderDetailFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mPhone = null;
    target.tvStartTime = null;
    target.tvFromStation = null;
    target.tvArrTime = null;
    target.tvToStation = null;
    target.tvTrainNo = null;
    target.tvRunTime = null;
    target.mBtnCancel = null;
    target.mBtn = null;
    // Removing each listener drops the anonymous listener, and the target fragment it captured,
    // from the view.
    viewbtn_pay.setOnClickListener(null);
    viewbtn_pay = null;
    viewbtn_cancel.setOnClickListener(null);
    viewbtn_cancel = null;
  }
}
