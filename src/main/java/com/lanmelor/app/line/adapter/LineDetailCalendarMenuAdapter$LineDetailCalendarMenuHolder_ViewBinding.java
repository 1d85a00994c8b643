/*
 * Binds the date and price TextViews of a
 * LineDetailCalendarMenuAdapter.LineDetailCalendarMenuHolder from its item view through
 * ButterKnife, and clears both in unbind().
 */
package com.lanmelor.app.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineDetailCalendarMenuAdapter$LineDetailCalendarMenuHolder_ViewBinding implements Unbinder {
  private LineDetailCalendarMenuAdapter.LineDetailCalendarMenuHolder target;

  @UiThread
  public LineDetailCalendarMenuAdapter$LineDetailCalendarMenuHolder_ViewBinding(
      LineDetailCalendarMenuAdapter.LineDetailCalendarMenuHolder target, View source) {
    this.target = target;

    // Both ids must exist in the item layout as TextViews, or construction throws.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailCalendarMenuAdapter.LineDetailCalendarMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind() fail fast with the exception above.
    this.target = null;

    target.mDate = null;
    target.mPrice = null;
  }
}
