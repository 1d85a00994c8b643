/*
 * Wires a HomeScenicActivity to its layout: the constructor looks up the tab strip and pager and
 * stores them on the activity. It then attaches debounced click listeners to the return and search
 * containers, and both call the activity's single onClick. Those two views are kept in private
 * fields so unbind can detach their listeners and drop every reference the constructor set.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.PagerSlidingTabStrip;
import com.lanmelor.app.R;
import com.lanmelor.app.common.DecoratorViewPager;

public class HomeScenicActivity_ViewBinding implements Unbinder {
  private HomeScenicActivity target;

  /**
   * Holds the return_lin view so unbind can clear its listener, because the activity keeps no
   * field for it.
   */
  private View view2131297269;

  private View view2131297329;

  @UiThread
  public HomeScenicActivity_ViewBinding(HomeScenicActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeScenicActivity_ViewBinding(final HomeScenicActivity target, View source) {
    this.target = target;

    View view;
    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pagerTabStrip, "field 'pagerTabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", DecoratorViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serch_lin, "method 'onClick'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScenicActivity target = this.target;
    // A second unbind call fails here, because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTabStrip = null;
    target.viewPager = null;

    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
  }
}
