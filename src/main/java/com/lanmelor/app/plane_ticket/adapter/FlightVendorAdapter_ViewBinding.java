/*
 * Resolves the eight text views of the vendor list header into a FlightVendorAdapter's fields,
 * failing fast if any one is missing. unbind clears those fields and releases the adapter.
 */
package com.lanmelor.app.plane_ticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class FlightVendorAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter being bound; set to null by unbind, which marks the binding as cleared.
   */
  private FlightVendorAdapter target;

  @UiThread
  public FlightVendorAdapter_ViewBinding(FlightVendorAdapter target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a TextView; the quoted text names the field
    // in the error.
    target.mFlightNo = Utils.findRequiredViewAsType(source, R.id.tv_flight_no, "field 'mFlightNo'", TextView.class);
    target.mFlightDate = Utils.findRequiredViewAsType(source, R.id.tv_flight_date, "field 'mFlightDate'", TextView.class);
    target.mFlightDptTime = Utils.findRequiredViewAsType(source, R.id.tv_dpt_time, "field 'mFlightDptTime'", TextView.class);
    target.mFlightArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'mFlightArrTime'", TextView.class);
    target.mFlightTimes = Utils.findRequiredViewAsType(source, R.id.tv_flight_times, "field 'mFlightTimes'", TextView.class);
    target.mFlightDptAirport = Utils.findRequiredViewAsType(source, R.id.tv_dpt_airport, "field 'mFlightDptAirport'", TextView.class);
    target.mFlightArrAirport = Utils.findRequiredViewAsType(source, R.id.tv_arr_airport, "field 'mFlightArrAirport'", TextView.class);
    target.mFlightDesc = Utils.findRequiredViewAsType(source, R.id.tv_flight_desc, "field 'mFlightDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightVendorAdapter target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlightNo = null;
    target.mFlightDate = null;
    target.mFlightDptTime = null;
    target.mFlightArrTime = null;
    target.mFlightTimes = null;
    target.mFlightDptAirport = null;
    target.mFlightArrAirport = null;
    target.mFlightDesc = null;
  }
}
