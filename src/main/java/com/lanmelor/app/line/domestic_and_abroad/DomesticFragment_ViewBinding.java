/*
 * Connects DomesticFragment to its layout: it looks up the search box, location-city label,
 * divider line, banner and the two recycler views from the source view and stores them in the
 * fragment's fields. It also routes clicks on the search box to onClickEdit and clicks on the back
 * icon to onClickBack. unbind undoes this by clearing the fields and both click listeners. Each
 * instance can be unbound only once.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

public class DomesticFragment_ViewBinding implements Unbinder {
  private DomesticFragment target;

  /**
   * Keeps the search box so unbind can detach the click listener set on it.
   */
  private View view2131296568;

  private View view2131296696;

  @UiThread
  public DomesticFragment_ViewBinding(final DomesticFragment target, View source) {
    this.target = target;

    View view;
    // If a required view is absent from the layout, Utils.findRequiredView throws, and its message
    // includes this description.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onClickEdit'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    view2131296568 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
    // onClickEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecyclerHotSpots = Utils.findRequiredViewAsType(source, R.id.recycler_hot_spots, "field 'mRecyclerHotSpots'", RecyclerView.class);
    target.mRecyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'mRecyclerLine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296696 = view;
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
    DomesticFragment target = this.target;
    // A second call to unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mLocationCity = null;
    target.mLine = null;
    target.mBanner = null;
    target.mRecyclerHotSpots = null;
    target.mRecyclerLine = null;

    // Clearing the listener drops the anonymous class, which holds a reference to target.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
