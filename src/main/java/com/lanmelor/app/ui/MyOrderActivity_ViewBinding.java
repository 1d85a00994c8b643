/*
 * Binds the view fields of a MyOrderActivity to views found under a root view and sends clicks on
 * three of them to the activity's onClick; unbind later undoes both. The constructor does all
 * lookups, casts and listener setup at once, and unbind may run only once after it. The three view
 * fields are shared between the two phases so that listeners can be detached after the target's
 * fields are cleared.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.MyListView;
import com.lanmelor.app.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-or-cleared flag: unbind sets it to null and refuses to run again once it
   * is null.
   */
  private MyOrderActivity target;

  /**
   * Held only so unbind can remove the click listener; the target's own field is nulled first.
   */
  private View view2131296360;

  private View view2131297684;

  private View view2131296491;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296360 = view;
    // The debouncing listener ignores a repeat tap that comes in before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one onClick, so the activity must tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onClick'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv' and method 'onClick'");
    target.commonClickRetryTv = Utils.castView(view, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call to unbind throws here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTravel = null;
    target.tabLayout = null;
    target.swipeRefresh = null;
    target.listView = null;
    target.commonClickRetryTv = null;
    target.commonNoDataLayout = null;

    // The anonymous listeners hold the target activity, so clearing them lets the activity be
    // released.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
