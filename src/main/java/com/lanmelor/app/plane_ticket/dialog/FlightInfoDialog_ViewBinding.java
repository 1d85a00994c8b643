/*
 * Assigns FlightInfoDialog's nine TextView fields from the inflated view by id and nulls them
 * again on unbind. FlightInfoDialog keeps the instance returned by ButterKnife.bind and calls
 * unbind from onDestroyView.
 */
package com.lanmelor.app.plane_ticket.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class FlightInfoDialog_ViewBinding implements Unbinder {
  private FlightInfoDialog target;

  /**
   * Every id must exist and be a TextView; otherwise the lookup throws an exception naming the
   * field. The dialog's layout must therefore contain all nine ids.
   */
  @UiThread
  public FlightInfoDialog_ViewBinding(FlightInfoDialog target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mDptCity = Utils.findRequiredViewAsType(source, R.id.tv_dpt_city, "field 'mDptCity'", TextView.class);
    target.mArrCity = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'mArrCity'", TextView.class);
    target.mFlightTimes = Utils.findRequiredViewAsType(source, R.id.tv_flight_times, "field 'mFlightTimes'", TextView.class);
    target.mDptTime = Utils.findRequiredViewAsType(source, R.id.tv_dpt_time, "field 'mDptTime'", TextView.class);
    target.mArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'mArrTime'", TextView.class);
    target.mDptAirport = Utils.findRequiredViewAsType(source, R.id.tv_dpt_airport, "field 'mDptAirport'", TextView.class);
    target.mArrAirport = Utils.findRequiredViewAsType(source, R.id.tv_arr_airport, "field 'mArrAirport'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightInfoDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mDptCity = null;
    target.mArrCity = null;
    target.mFlightTimes = null;
    target.mDptTime = null;
    target.mArrTime = null;
    target.mDptAirport = null;
    target.mArrAirport = null;
    target.mDesc = null;
  }
}
