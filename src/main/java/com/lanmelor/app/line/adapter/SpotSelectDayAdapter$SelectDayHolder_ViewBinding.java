/*
 * Fills a SpotSelectDayAdapter.SelectDayHolder's two TextView fields from its item view by id, and
 * fails at once if either view is missing or is another type. unbind drops both references so the
 * holder no longer holds the views.
 */
package com.lanmelor.app.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SpotSelectDayAdapter$SelectDayHolder_ViewBinding implements Unbinder {
  private SpotSelectDayAdapter.SelectDayHolder target;

  @UiThread
  public SpotSelectDayAdapter$SelectDayHolder_ViewBinding(SpotSelectDayAdapter.SelectDayHolder target,
      View source) {
    this.target = target;

    target.mDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDay'", TextView.class);
    target.mDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_day_price, "field 'mDayPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotSelectDayAdapter.SelectDayHolder target = this.target;
    // Because target is cleared first, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDay = null;
    target.mDayPrice = null;
  }
}
