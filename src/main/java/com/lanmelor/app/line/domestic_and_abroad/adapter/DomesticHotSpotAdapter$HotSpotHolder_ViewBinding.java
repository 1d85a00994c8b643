/*
 * Connects a HotSpotHolder's mHotSpot field to the hot-spot text view in its item layout, and
 * releases it on unbind. unbind clears the stored target before the field, so a repeated call
 * finds null and throws IllegalStateException.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class DomesticHotSpotAdapter$HotSpotHolder_ViewBinding implements Unbinder {
  private DomesticHotSpotAdapter.HotSpotHolder target;

  @UiThread
  public DomesticHotSpotAdapter$HotSpotHolder_ViewBinding(DomesticHotSpotAdapter.HotSpotHolder target,
      View source) {
    this.target = target;

    target.mHotSpot = Utils.findRequiredViewAsType(source, R.id.tv_hot_spot, "field 'mHotSpot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticHotSpotAdapter.HotSpotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSpot = null;
  }
}
