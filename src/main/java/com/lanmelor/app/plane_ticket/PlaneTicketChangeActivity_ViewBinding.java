/*
 * Binds the views of a PlaneTicketChangeActivity by resource id into its fields and wires three
 * clickable views to its commit, change-date and select-flight handlers. Each required lookup goes
 * through Utils, and the quoted field or method name is used to describe a missing or mistyped
 * view. The view references kept here exist so that unbind can detach the same listeners later.
 * unbind clears every bound field and listener, and it may run only once per binding.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class PlaneTicketChangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value afterwards marks the bindings as already
   * cleared.
   */
  private PlaneTicketChangeActivity target;

  /**
   * The change-date and select-flight views have no field on the target, so these references are
   * the only way unbind can reach their listeners.
   */
  private View commitView;
  private View changeDateView;
  private View selectFlightView;

  @UiThread
  public PlaneTicketChangeActivity_ViewBinding(PlaneTicketChangeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketChangeActivity_ViewBinding(final PlaneTicketChangeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChangeContact = Utils.findRequiredViewAsType(source, R.id.ll_change_contact, "field 'mChangeContact'", LinearLayout.class);
    target.mContactContainer = Utils.findRequiredViewAsType(source, R.id.ll_contact_container, "field 'mContactContainer'", LinearLayout.class);
    target.mChangeFlight = Utils.findRequiredViewAsType(source, R.id.ll_change_flight, "field 'mChangeFlight'", LinearLayout.class);
    View view;
    // btn_commit is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mCommit' and method 'onClickCommit'");
    target.mCommit = Utils.castView(view, R.id.btn_commit, "field 'mCommit'", Button.class);
    commitView = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap reaches onClickCommit
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
    target.mChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'mChangeDate'", TextView.class);
    target.mChangeCost = Utils.findRequiredViewAsType(source, R.id.ll_change_cost, "field 'mChangeCost'", LinearLayout.class);
    target.mChangeCostText = Utils.findRequiredViewAsType(source, R.id.tv_change_cost, "field 'mChangeCostText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_change_date, "method 'onClickChangeDate'");
    changeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_flight, "method 'onClickSelectFlight'");
    selectFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFlight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketChangeActivity target = this.target;
    // A second call to unbind throws instead of clearing a target that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mChangeContact = null;
    target.mContactContainer = null;
    target.mChangeFlight = null;
    target.mCommit = null;
    target.mChangeDate = null;
    target.mChangeCost = null;
    target.mChangeCostText = null;

    // Detaching the listeners drops the anonymous classes' references to the activity along with
    // the views.
    commitView.setOnClickListener(null);
    commitView = null;
    changeDateView.setOnClickListener(null);
    changeDateView = null;
    selectFlightView.setOnClickListener(null);
    selectFlightView = null;
  }
}
