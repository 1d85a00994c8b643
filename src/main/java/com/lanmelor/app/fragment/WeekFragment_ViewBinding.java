/*
 * Binds the fragment's swipe-refresh container, list, retry text and no-data layout by resource ID
 * in the constructor, and routes retry-text clicks to the fragment's onClick. unbind reverses this
 * by clearing those fields and the click listener, and it may run only once per binding.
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

public class WeekFragment_ViewBinding implements Unbinder {
  private WeekFragment target;

  /**
   * Kept only so unbind can remove the click listener it attaches.
   */
  private View commonClickRetryView;

  @UiThread
  public WeekFragment_ViewBinding(final WeekFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    // A single lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv' and method 'onClick'");
    target.commonClickRetryTv = Utils.castView(view, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
    commonClickRetryView = view;
    // The anonymous listener captures the fragment, so it must be detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekFragment target = this.target;
    // A second call throws here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.listView = null;
    target.commonClickRetryTv = null;
    target.commonNoDataLayout = null;

    // Clearing the listener drops the view's reference to the fragment held through the listener.
    commonClickRetryView.setOnClickListener(null);
    commonClickRetryView = null;
  }
}
