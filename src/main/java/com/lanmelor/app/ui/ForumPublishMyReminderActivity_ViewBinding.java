/*
 * Attaches the activity's list, title and refresh layout fields to views found by id, routes
 * clicks on the back area to onClickBack, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set when it runs.
 * The back view is kept in a field only so that unbind can remove its listener.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmelor.app.R;

public class ForumPublishMyReminderActivity_ViewBinding implements Unbinder {
  private ForumPublishMyReminderActivity target;

  private View view2131297269;

  @UiThread
  public ForumPublishMyReminderActivity_ViewBinding(ForumPublishMyReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPublishMyReminderActivity_ViewBinding(final ForumPublishMyReminderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClickBack'");
    view2131297269 = view;
    // The debouncing listener ignores near-simultaneous repeat clicks, so a quick double tap calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishMyReminderActivity target = this.target;
    // A second call always throws. Clearing the click listener afterwards stops the back view from
    // holding a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTitle = null;
    target.mRefresh = null;

    view2131297269.setOnClickListener(null);
    view2131297269 = null;
  }
}
