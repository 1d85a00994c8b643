/*
 * Binds the station-picker fragment: a history recycler, a search field, the main recycler, a text
 * view named dialog and a TrainSideBar fast scroller become fields. Debounced listeners send taps
 * on tv_search to onViewClicked and taps on iv_back to onClickBack. unbind nulls the five fields,
 * then detaches and releases both listener views, and throws if called twice.
 */
package com.lanmelor.app.train.city;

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
import com.renlavex.selecity.TrainSideBar;

/**
 * Butter Knife view binding for SelectCityFragment.
 */
public class SelectCityFragment_ViewBinding implements Unbinder {
  private SelectCityFragment target;
  private View viewtv_search;
  private View viewiv_back;

  @UiThread
  public SelectCityFragment_ViewBinding(final SelectCityFragment target, View source) {
    this.target = target;

    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Despite its field name this is a TextView, found by the id dialog.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // The side bar is a custom view, so the layout must declare that exact class at fast_scroller
    // for the typed lookup to succeed.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", TrainSideBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewtv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onViewClicked takes no argument, unlike the one in TrainTicketMainFragment, because
        // only one view routes to it.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewiv_back = view;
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
    SelectCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHistory = null;
    target.etSearch = null;
    target.recycler = null;
    target.dialog = null;
    target.fastScroller = null;
    viewtv_search.setOnClickListener(null);
    viewtv_search = null;
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
