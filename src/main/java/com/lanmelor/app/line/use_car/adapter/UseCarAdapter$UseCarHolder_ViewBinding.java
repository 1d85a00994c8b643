/*
 * Fills the five view fields of a car list row holder from its item view: picture, title, type,
 * price and sales volume. Each lookup throws if the id is missing or the view is not of the
 * requested type. unbind nulls those fields and clears target, so a second unbind throws
 * IllegalStateException. No click listeners are set here; the adapter's holder attaches row clicks
 * itself.
 */
package com.lanmelor.app.line.use_car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarAdapter$UseCarHolder_ViewBinding implements Unbinder {
  private UseCarAdapter.UseCarHolder target;

  @UiThread
  public UseCarAdapter$UseCarHolder_ViewBinding(UseCarAdapter.UseCarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class in one step.
    target.mCarPicture = Utils.findRequiredViewAsType(source, R.id.iv_car_picture, "field 'mCarPicture'", ImageView.class);
    target.mCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'mCarTitle'", TextView.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mCarType'", TextView.class);
    target.mCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'mCarPrice'", TextView.class);
    target.mCarSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_car_sales_volume, "field 'mCarSalesVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarAdapter.UseCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarPicture = null;
    target.mCarTitle = null;
    target.mCarType = null;
    target.mCarPrice = null;
    target.mCarSalesVolume = null;
  }
}
