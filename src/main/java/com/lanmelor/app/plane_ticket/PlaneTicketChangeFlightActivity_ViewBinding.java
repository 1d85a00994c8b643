/*
 * Connects PlaneTicketChangeFlightActivity to its layout by assigning its toolbar and flight list
 * from the root view. unbind clears both fields and marks the binding as released, so a later
 * unbind throws.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for PlaneTicketChangeFlightActivity.
 */
public class PlaneTicketChangeFlightActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here means the views were already
   * released.
   */
  private PlaneTicketChangeFlightActivity target;

  @UiThread
  public PlaneTicketChangeFlightActivity_ViewBinding(final PlaneTicketChangeFlightActivity target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the view is absent.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketChangeFlightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecycler = null;
  }
}
