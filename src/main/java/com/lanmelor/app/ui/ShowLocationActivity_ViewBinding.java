/*
 * Looks up the toolbar and map view in the given source view, stores them in the activity's
 * fields, and clears those fields again in unbind. The constructor throws through
 * findRequiredViewAsType if either view is missing. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for ShowLocationActivity.
 */
public class ShowLocationActivity_ViewBinding implements Unbinder {
  private ShowLocationActivity target;

  @UiThread
  public ShowLocationActivity_ViewBinding(final ShowLocationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind fails the check
    // above.
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
  }
}
