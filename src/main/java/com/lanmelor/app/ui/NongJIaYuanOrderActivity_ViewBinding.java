/*
 * Finds four views of NongJIaYuanOrderActivity by resource id under source: toolbar, tab layout,
 * swipe refresh layout and recycler. Each is stored in the activity's matching field, and unbind
 * nulls them all. A missing view, or one of the wrong type, makes the constructor throw. No
 * listeners are attached, so unbind only clears references.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class NongJIaYuanOrderActivity_ViewBinding implements Unbinder {
  private NongJIaYuanOrderActivity target;

  @UiThread
  public NongJIaYuanOrderActivity_ViewBinding(NongJIaYuanOrderActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NongJIaYuanOrderActivity_ViewBinding(NongJIaYuanOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The lookup uses the id srl_refresh even though the field is named swipeRefresh, so the
    // layout must use that id.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NongJIaYuanOrderActivity target = this.target;
    // The null check makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.swipeRefresh = null;
    target.mRecycler = null;
  }
}
