/*
 * Connects a TrainTicketListFragment to its inflated layout: the constructor looks up each
 * required view under the given root, stores three text views and a RecyclerView on the fragment,
 * and routes clicks and check changes to the fragment's handler methods. References to every view
 * that got a listener are kept in this object so that unbind() can detach those listeners and
 * clear the fragment's view fields, after which the binding is used up.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class TrainTicketListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is what marks the bindings as
   * already cleared.
   */
  private TrainTicketListFragment target;

  /**
   * Each of these fields holds a view that received a listener, so that unbind() can reach it
   * again to remove that listener.
   */
  private View viewBetweenDay;

  private View viewStartDate;

  private View viewAfterDay;

  private View viewFilter;

  private View viewHr;

  private View viewYp;

  private View viewCfsj;

  @UiThread
  public TrainTicketListFragment_ViewBinding(final TrainTicketListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in the description
    // string if the id is missing from the layout, so a layout change that drops one of these ids
    // breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_between_day, "field 'tvBetweenDay' and method 'onViewClicked'");
    target.tvBetweenDay = Utils.castView(view, R.id.tv_between_day, "field 'tvBetweenDay'", TextView.class);
    viewBetweenDay = view;
    // All three date text views share the fragment's onViewClicked, so the fragment must tell them
    // apart by the clicked view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_day, "field 'tvAfterDay' and method 'onViewClicked'");
    target.tvAfterDay = Utils.castView(view, R.id.tv_after_day, "field 'tvAfterDay'", TextView.class);
    viewAfterDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list only needs a field on the fragment and gets no listener, so no extra reference is
    // kept and unbind() only has to null the fragment's field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The four compound buttons are not stored on the fragment; they exist here only to deliver
    // check changes, and the cast assumes the layout declares each id on a CompoundButton
    // subclass.
    view = Utils.findRequiredView(source, R.id.cb_filter, "method 'onClickGJSX'");
    viewFilter = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only this handler receives the button itself as well as the new checked state; the other
        // three receive just the boolean.
        target.onClickGJSX(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_hr, "method 'onClickHS'");
    viewHr = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickHS(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yp, "method 'onClickYp'");
    viewYp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickYp(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cfsj, "method 'onClickDateRank'");
    viewCfsj = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickDateRank(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketListFragment target = this.target;
    // A second unbind() call, or one after a failed construction, fails here instead of touching
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBetweenDay = null;
    target.tvStartDate = null;
    target.tvAfterDay = null;
    target.recycler = null;

    // Removing each listener stops the views from keeping a reference to the fragment through the
    // anonymous listener classes, and nulling the field lets this binding drop the view.
    viewBetweenDay.setOnClickListener(null);
    viewBetweenDay = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewAfterDay.setOnClickListener(null);
    viewAfterDay = null;
    ((CompoundButton) viewFilter).setOnCheckedChangeListener(null);
    viewFilter = null;
    ((CompoundButton) viewHr).setOnCheckedChangeListener(null);
    viewHr = null;
    ((CompoundButton) viewYp).setOnCheckedChangeListener(null);
    viewYp = null;
    ((CompoundButton) viewCfsj).setOnCheckedChangeListener(null);
    viewCfsj = null;
  }
}
