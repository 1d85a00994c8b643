/*
 * Connects PlaneTicketMainActivity's layout to the activity. The constructor looks up each view by
 * id in a source view, stores four of them in the activity's fields, and attaches click listeners
 * that forward to the activity's handler methods. Each clickable view is also kept in a private
 * field so unbind can later detach its listener. Construction needs the activity's layout to be
 * inflated already, and unbind may run only once, since a second call throws.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

public class PlaneTicketMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PlaneTicketMainActivity target;

  /**
   * These views hold forwarding listeners and are kept only so unbind can clear them. The last
   * four have no matching activity field.
   */
  private View planeDateView;
  private View planeStartView;
  private View planeStopView;
  private View planePositionView;
  private View placeChangeView;
  private View searchView;
  private View orderView;
  private View ensureView;

  @UiThread
  public PlaneTicketMainActivity_ViewBinding(PlaneTicketMainActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window. That view must already contain the inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketMainActivity_ViewBinding(final PlaneTicketMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type. A layout mismatch therefore shows up at bind time rather than as a later
    // null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The description names both a field and a method because this one view serves both. The same
    // pattern repeats for the start, stop and position views.
    view = Utils.findRequiredView(source, R.id.tv_plane_date, "field 'mPlaneDate' and method 'onClickPlaneDate'");
    target.mPlaneDate = Utils.castView(view, R.id.tv_plane_date, "field 'mPlaneDate'", TextView.class);
    planeDateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap leads to a single
    // onClickPlaneDate call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaneDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_start, "field 'mPlaneStart' and method 'onClickPlaneStartPlace'");
    target.mPlaneStart = Utils.castView(view, R.id.tv_plane_start, "field 'mPlaneStart'", TextView.class);
    planeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaneStartPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_stop, "field 'mPlaneStop' and method 'onClickPlaneStopPlace'");
    target.mPlaneStop = Utils.castView(view, R.id.tv_plane_stop, "field 'mPlaneStop'", TextView.class);
    planeStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaneStopPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_position, "field 'mPlanePosition' and method 'onClickPosition'");
    target.mPlanePosition = Utils.castView(view, R.id.tv_plane_position, "field 'mPlanePosition'", TextView.class);
    planePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPosition();
      }
    });
    // From here on, the views are only click targets. No activity field is assigned, only the
    // listener and the private reference.
    view = Utils.findRequiredView(source, R.id.iv_plane, "method 'onClickPlaceChange'");
    placeChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plane_search, "method 'onClickSearchPlane'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchPlane();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plane_order, "method 'onClickPlaneOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaneOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plane_ensure, "method 'onClickPlaneEnsure'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaneEnsure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketMainActivity target = this.target;
    // Guards against a double unbind: target is nulled on the next line, so any second call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even while the activity object
    // stays alive.
    target.mToolbar = null;
    target.mBanner = null;
    target.mPlaneDate = null;
    target.mPlaneStart = null;
    target.mPlaneStop = null;
    target.mPlanePosition = null;

    // Each listener reaches the activity through its captured target, so detaching it before
    // dropping the reference breaks that link.
    planeDateView.setOnClickListener(null);
    planeDateView = null;
    planeStartView.setOnClickListener(null);
    planeStartView = null;
    planeStopView.setOnClickListener(null);
    planeStopView = null;
    planePositionView.setOnClickListener(null);
    planePositionView = null;
    placeChangeView.setOnClickListener(null);
    placeChangeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
