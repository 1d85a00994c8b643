/*
 * Connects a HomeAdapter to the views of its header. The constructor looks up four required views
 * by id and assigns them to the adapter's fields, then finds nine clickable views and attaches
 * debounced listeners that call the matching adapter handlers. Each clicked view is kept in its
 * own field so unbind can detach its listener later. unbind clears the adapter's view fields and
 * all nine listeners, and it may be called only once.
 */
package com.lanmelor.app.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

public class HomeAdapter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker for bindings already cleared.
   */
  private HomeAdapter target;

  /**
   * Each of these fields holds one clicked view so unbind can remove its listener without
   * searching the layout again.
   */
  private View view2131297598;
  private View view2131297540;
  private View view2131297445;
  private View view2131297549;
  private View view2131297594;
  private View view2131297683;
  private View view2131297626;
  private View view2131297527;
  private View view2131297470;

  @UiThread
  public HomeAdapter_ViewBinding(final HomeAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message, so a header missing any of these ids fails at bind time.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mFlipper = Utils.findRequiredViewAsType(source, R.id.vf_flipper, "field 'mFlipper'", ViewFlipper.class);
    target.mHotSpots = Utils.findRequiredViewAsType(source, R.id.recycler_hot_spots, "field 'mHotSpots'", RecyclerView.class);
    target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
    // One local is reused for each lookup; the field assignment after each lookup keeps that view
    // reachable for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_near_by, "method 'onClickNearBy'");
    view2131297598 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNearBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_domestic, "method 'onClickDomestic'");
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDomestic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abroad, "method 'onClickAbroad'");
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAbroad();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_spot, "method 'onClickFindSpot'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFindSpot();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickMore'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train_tickets, "method 'onClickTrainTickets'");
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTrainTickets();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_tickets, "method 'onClickPlaneTickets'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlaneTickets();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_tour, "method 'onClickCustomTour'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCustomTour();
      }
    });
    // The last of the nine views follows the same pattern; a new shortcut needs a field here, a
    // listener and a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onClickUseCar'");
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUseCar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the other steps, so the binding counts as unbound even if a later
    // step fails.
    this.target = null;

    // Only the adapter's four view fields are set to null; the adapter keeps its other state, such
    // as mActivity.
    target.mBanner = null;
    target.mFlipper = null;
    target.mHotSpots = null;
    target.mRgMenu = null;

    // Removing each listener drops the reference that the anonymous listener holds back to the
    // adapter.
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
  }
}
