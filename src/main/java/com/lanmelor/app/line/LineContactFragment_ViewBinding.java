/*
 * Binds LineContactFragment's recycler and toolbar fields, and wires btn_add to its onClick
 * through a debouncing listener. The button view is kept so that unbind can detach that listener.
 */
package com.lanmelor.app.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for LineContactFragment.
 */
public class LineContactFragment_ViewBinding implements Unbinder {
  private LineContactFragment target;
  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View viewbtn_add;

  @UiThread
  public LineContactFragment_ViewBinding(final LineContactFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewbtn_add = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mToolbar = null;
    // Removing the listener drops the anonymous class, which captured target, so the button no
    // longer reaches the fragment.
    viewbtn_add.setOnClickListener(null);
    viewbtn_add = null;
  }
}
