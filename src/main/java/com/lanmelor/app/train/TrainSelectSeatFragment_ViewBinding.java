/*
 * Binds the seat-selection fragment's six text views, which show start and arrival times,
 * stations, train number and run time, plus its recycler, from the source view. It uses the same
 * ids as the order-detail binding; each lookup is scoped to this source view, so the two layouts
 * do not affect each other. Having no listeners, unbind only nulls the seven fields after the
 * double-unbind check.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TrainSelectSeatFragment.
 */
public class TrainSelectSeatFragment_ViewBinding implements Unbinder {
  private TrainSelectSeatFragment target;

  @UiThread
  public TrainSelectSeatFragment_ViewBinding(final TrainSelectSeatFragment target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvFromStation = Utils.findRequiredViewAsType(source, R.id.tv_from_station, "field 'tvFromStation'", TextView.class);
    target.tvToStation = Utils.findRequiredViewAsType(source, R.id.tv_to_station, "field 'tvToStation'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    // Every lookup is required; a layout missing any id throws here and leaves the earlier fields
    // already assigned.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSelectSeatFragment target = this.target;
    // Throws if bindings were already cleared, keeping unbind to a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvRunTime = null;
    target.tvArrTime = null;
    target.tvFromStation = null;
    target.tvToStation = null;
    target.tvTrainNo = null;
    target.recycler = null;
  }
}
