/*
 * Connects NearByFragment to its layout: the constructor fills the city label, the search box, the
 * banner and the two lists from the given root view. It routes clicks on the city label, the
 * search box and the back image to the fragment's handlers through debouncing listeners. The three
 * clickable views are kept in fields so unbind can remove their listeners after clearing the
 * fragment's view fields. unbind may be called once; a second call throws.
 */
package com.lanmelor.app.line.nearby;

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

/**
 * Butter Knife view binding for NearByFragment: its views, and the search box, back button and
 * city as buttons.
 */
public class NearByFragment_ViewBinding implements Unbinder {
  private NearByFragment target;

  /**
   * The view that serves both as mLocationCity and as the city button, kept so unbind can remove
   * its listener.
   */
  private View viewLocationCity;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public NearByFragment_ViewBinding(final NearByFragment target, View source) {
    this.target = target;

    View view;
    // Calling findRequiredView and then castView lets one lookup serve both the field and the
    // click handler; either step throws if the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'mLocationCity' and method 'onClickLocationCity'");
    target.mLocationCity = Utils.castView(view, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    viewLocationCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onClickSearch'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    viewSearch = view;
    // Clicking the search box calls onClickSearch, so it acts as a button even though it is an
    // EditText.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mRecyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'mRecyclerLine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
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
    NearByFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationCity = null;
    target.mSearch = null;
    target.mBanner = null;
    target.mRecyclerMenu = null;
    target.mRecyclerLine = null;

    viewLocationCity.setOnClickListener(null);
    viewLocationCity = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
