/*
 * Connects ScenicSpotUseCarSelectDateFragment to its layout: the two date labels and the calendar
 * list are assigned to its fields, and a click on the save view calls onClick through a debouncing
 * listener. unbind nulls those fields and detaches that listener, and it may be called only once,
 * since a repeat throws.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for ScenicSpotUseCarSelectDateFragment.
 */
public class ScenicSpotUseCarSelectDateFragment_ViewBinding implements Unbinder {
  private ScenicSpotUseCarSelectDateFragment target;
  /**
   * Held so unbind can remove the save view's listener, which captures the fragment.
   */
  private View viewsave;

  @UiThread
  public ScenicSpotUseCarSelectDateFragment_ViewBinding(final ScenicSpotUseCarSelectDateFragment target, View source) {
    this.target = target;

    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_use_car_start_date, "field 'mStart'", TextView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.tv_use_car_stop_date, "field 'mStop'", TextView.class);
    target.mRecyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mRecyclerCalendar'", RecyclerView.class);
    View view;
    // The message names a method rather than a field because the save view is only clicked and
    // never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewsave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotUseCarSelectDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStart = null;
    target.mStop = null;
    target.mRecyclerCalendar = null;
    viewsave.setOnClickListener(null);
    viewsave = null;
  }
}
