/*
 * Wires a LineSelectDateFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up a calendar RecyclerView and two count TextViews and stores them in the
 * fragment's fields. It then attaches debounced click listeners to five other views, and each
 * listener calls one of the fragment's click handlers. Each clicked view is kept in its own field
 * so that unbind() can detach that view's listener later. unbind() can run only once; a second
 * call throws.
 */
package com.lanmelor.app.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineSelectDateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here marks the binding as already cleared.
   */
  private LineSelectDateFragment target;

  /**
   * Each of these fields holds one view that got a click listener, so unbind() can remove exactly
   * those listeners and no others.
   */
  private View view2131296399;

  private View view2131297450;

  private View view2131297451;

  private View view2131297482;

  private View view2131297483;

  @UiThread
  public LineSelectDateFragment_ViewBinding(final LineSelectDateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mRecyclerCalendar'", RecyclerView.class);
    target.mAdultNum = Utils.findRequiredViewAsType(source, R.id.tv_adult_num, "field 'mAdultNum'", TextView.class);
    target.mChildNum = Utils.findRequiredViewAsType(source, R.id.tv_child_num, "field 'mChildNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClickCommit'");
    view2131296399 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap normally
    // reaches onClickCommit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adult_1, "method 'onClickAdult1'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdult1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adult_2, "method 'onClickAdult2'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdult2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_1, "method 'onClickChild1'");
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChild1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_child_2, "method 'onClickChild2'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChild2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineSelectDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields makes any later unbind() hit the exception above
    // instead of clearing twice.
    this.target = null;

    target.mRecyclerCalendar = null;
    target.mAdultNum = null;
    target.mChildNum = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // anonymous listeners that reference target.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
  }
}
