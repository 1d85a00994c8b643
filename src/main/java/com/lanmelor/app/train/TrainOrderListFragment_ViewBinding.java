/*
 * Binds the list fragment's RecyclerView field to R.id.recycler in the source view and nulls it on
 * unbind. There are no click listeners, so there is nothing else to detach.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TrainOrderListFragment.
 */
public class TrainOrderListFragment_ViewBinding implements Unbinder {
  private TrainOrderListFragment target;

  @UiThread
  public TrainOrderListFragment_ViewBinding(final TrainOrderListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than silently do nothing.
    this.target = null;

    target.mRecycler = null;
  }
}
