/*
 * Wires a ChildFragment to its layout through ButterKnife. The constructor fetches the
 * swipe-refresh layout, the list, the retry text and the empty-state layout into the fragment's
 * fields, and it routes retry clicks to onClick. unbind reverses all of that and may run only
 * once.
 */
package com.lanmelor.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.MyListView;
import com.lanmelor.app.R;

public class ChildFragment_ViewBinding implements Unbinder {
  private ChildFragment target;

  /**
   * The retry view is kept so that unbind can remove the click listener set on it.
   */
  private View view2131296491;

  @UiThread
  public ChildFragment_ViewBinding(final ChildFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so binding fails at
    // once on a layout mismatch.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv' and method 'onClick'");
    target.commonClickRetryTv = Utils.castView(view, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
    view2131296491 = view;
    // The debounced listener ignores further clicks until its posted reset runs, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.listView = null;
    target.commonClickRetryTv = null;
    target.commonNoDataLayout = null;

    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
