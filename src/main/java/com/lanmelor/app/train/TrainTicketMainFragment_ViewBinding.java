/*
 * Binds the ticket-search fragment's views and click handlers. Six views become fields, including
 * a banner and a checkbox. Seven views get debounced click listeners. Four of them, the swap icon
 * and the start, stop and date text views, are both fields and click sources, each with its own
 * handler. Three buttons share onViewClicked, which receives the clicked view. unbind nulls the
 * six fields, then detaches and releases all seven listener views, and throws if called twice.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

/**
 * Butter Knife view binding for TrainTicketMainFragment.
 */
public class TrainTicketMainFragment_ViewBinding implements Unbinder {
  private TrainTicketMainFragment target;

  /**
   * One saved reference per view that carries a listener, seven in all, each matched by a
   * detach-and-null pair in unbind.
   */
  private View viewiv_change;
  private View viewtv_plane_start;
  private View viewtv_plane_stop;
  private View viewtv_plane_date;
  private View viewbtn_plane_search;
  private View viewbtn_zx;
  private View viewbtn_order;

  @UiThread
  public TrainTicketMainFragment_ViewBinding(final TrainTicketMainFragment target, View source) {
    this.target = target;

    // Reused for each listener lookup below; the per-id fields keep each view after this variable
    // is reassigned.
    View view;

    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    // tvDate, tvStart and tvStop are bound to ids with a "plane" prefix, and the same three views
    // also get onClickDate, onClickStart and onClickStop below, so renaming either the id or the
    // field must keep them paired.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_plane_date, "field 'tvDate'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_plane_start, "field 'tvStart'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_plane_stop, "field 'tvStop'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.cbGt = Utils.findRequiredViewAsType(source, R.id.cb_gt, "field 'cbGt'", CheckBox.class);
    // iv_change is looked up a second time here, after being bound as ivChange above, so that it
    // can carry the onClickChange listener.
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onClickChange'");
    viewiv_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_start, "method 'onClickStart'");
    viewtv_plane_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_stop, "method 'onClickStop'");
    viewtv_plane_stop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_date, "method 'onClickDate'");
    viewtv_plane_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    // The search, btn_zx and order buttons all call onViewClicked(p0); passing the clicked view
    // lets that single handler branch on the view's id.
    view = Utils.findRequiredView(source, R.id.btn_plane_search, "method 'onViewClicked'");
    viewbtn_plane_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zx, "method 'onViewClicked'");
    viewbtn_zx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    viewbtn_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChange = null;
    target.tvDate = null;
    target.tvStart = null;
    target.tvStop = null;
    target.banner = null;
    target.cbGt = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the fragment.
    viewiv_change.setOnClickListener(null);
    viewiv_change = null;
    viewtv_plane_start.setOnClickListener(null);
    viewtv_plane_start = null;
    viewtv_plane_stop.setOnClickListener(null);
    viewtv_plane_stop = null;
    viewtv_plane_date.setOnClickListener(null);
    viewtv_plane_date = null;
    viewbtn_plane_search.setOnClickListener(null);
    viewbtn_plane_search = null;
    viewbtn_zx.setOnClickListener(null);
    viewbtn_zx = null;
    viewbtn_order.setOnClickListener(null);
    viewbtn_order = null;
  }
}
