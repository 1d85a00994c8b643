/*
 * Binds the search screen's views from the window's view tree into the activity's fields and
 * attaches click handlers for the filter, date-sort and price-sort controls. The constructor
 * resolves every view up front and fails at once if one is missing. unbind then reverses this by
 * clearing the fields, detaching the three listeners and dropping the target.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.horizontal_calendar.CalendarView;

public class PlaneTicketSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private PlaneTicketSearchActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the filter view; the other two view
   * fields serve the same purpose for the two sort rows.
   */
  private View view2131297620;

  private View view2131297260;

  private View view2131297261;

  @UiThread
  public PlaneTicketSearchActivity_ViewBinding(PlaneTicketSearchActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketSearchActivity_ViewBinding(final PlaneTicketSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted description names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mCalendar'", CalendarView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mPlaneSortByDate = Utils.findRequiredViewAsType(source, R.id.tv_plane_sort_by_date, "field 'mPlaneSortByDate'", TextView.class);
    target.mPlaneSortByPrice = Utils.findRequiredViewAsType(source, R.id.tv_plane_sort_by_price, "field 'mPlaneSortByPrice'", TextView.class);
    target.mPlaneSortByDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow, "field 'mPlaneSortByDateArrow'", ImageView.class);
    target.mPlaneSortByPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'mPlaneSortByPriceArrow'", ImageView.class);
    // The clickable views are looked up as plain Views because only their click listeners are
    // needed, not a typed field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_plane_filter, "method 'onClickConditionFilter'");
    view2131297620 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConditionFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_plane_sort_by_date, "method 'onClickDateSort'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_plane_sort_by_price, "method 'onClickPriceSort'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPriceSort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketSearchActivity target = this.target;
    // Failing here means unbind was already called once; the target is cleared before the fields
    // so this check runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mCalendar = null;
    target.mRecycler = null;
    target.mPlaneSortByDate = null;
    target.mPlaneSortByPrice = null;
    target.mPlaneSortByDateArrow = null;
    target.mPlaneSortByPriceArrow = null;

    // Removing the listener breaks the reference from the view to the anonymous listener, which
    // holds the activity as target.
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
  }
}
