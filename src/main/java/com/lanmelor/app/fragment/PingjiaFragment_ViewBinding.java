/*
 * Wires a fragment's list, refresh layout, empty-state layout and four text tabs to views found in
 * its root view, routing each tab's clicks to the fragment's single onClick handler so it can tell
 * tabs apart by the clicked view. The four tab views are kept in fields so unbind can detach their
 * listeners after nulling the fragment's references; a second unbind throws.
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

public class PingjiaFragment_ViewBinding implements Unbinder {
  private PingjiaFragment target;

  private View allTxtView;
  private View goodTxtView;
  private View centerTxtView;
  private View badTxtView;

  @UiThread
  public PingjiaFragment_ViewBinding(final PingjiaFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    // The tab is looked up as a plain View first and kept both as the typed field and as
    // allTxtView, so the listener can still be removed later after the fragment's field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.all_txt, "field 'allTxt' and method 'onClick'");
    target.allTxt = Utils.castView(view, R.id.all_txt, "field 'allTxt'", TextView.class);
    allTxtView = view;
    // Debouncing drops rapid repeat taps; the clicked view is passed through so one handler serves
    // all four tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_txt, "field 'goodTxt' and method 'onClick'");
    target.goodTxt = Utils.castView(view, R.id.good_txt, "field 'goodTxt'", TextView.class);
    goodTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_txt, "field 'centerTxt' and method 'onClick'");
    target.centerTxt = Utils.castView(view, R.id.center_txt, "field 'centerTxt'", TextView.class);
    centerTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_txt, "field 'badTxt' and method 'onClick'");
    target.badTxt = Utils.castView(view, R.id.bad_txt, "field 'badTxt'", TextView.class);
    badTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two have no click binding, so no View fields are kept for them and unbind only nulls
    // the fragment's references.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.allTxt = null;
    target.goodTxt = null;
    target.centerTxt = null;
    target.badTxt = null;
    target.swipeRefresh = null;
    target.commonNoDataLayout = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, which captures target.
    allTxtView.setOnClickListener(null);
    allTxtView = null;
    goodTxtView.setOnClickListener(null);
    goodTxtView = null;
    centerTxtView.setOnClickListener(null);
    centerTxtView = null;
    badTxtView.setOnClickListener(null);
    badTxtView = null;
  }
}
