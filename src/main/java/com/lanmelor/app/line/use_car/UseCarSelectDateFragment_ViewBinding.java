/*
 * Wires the date-selection fragment's views and taps. The constructor looks up the hour and minute
 * text views and the calendar RecyclerView in the given root view and stores them on the fragment.
 * It also attaches debounced click listeners, so tapping hour or minute calls onClickDate and
 * tapping the commit view calls onClickCommit. The clickable views are also kept in private fields
 * so that unbind can detach their listeners. unbind may run only once after the constructor; a
 * second call throws IllegalStateException because target is already null.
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

public class UseCarSelectDateFragment_ViewBinding implements Unbinder {
  private UseCarSelectDateFragment target;


  @UiThread
  public UseCarSelectDateFragment_ViewBinding(final UseCarSelectDateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_hour, "field 'mHour' and method 'onClickDate'");
    target.mHour = Utils.castView(view, R.id.tv_hour, "field 'mHour'", TextView.class);
    // Kept only so unbind can remove this view's listener later.
    mHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minute, "field 'mMinute' and method 'onClickDate'");
    target.mMinute = Utils.castView(view, R.id.tv_minute, "field 'mMinute'", TextView.class);
    mMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickDate();
      }
    });
    target.mRecyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mRecyclerCalendar'", RecyclerView.class);
    // The commit view has no field on the fragment; only its click is bound, so mCommitView is the
    // sole reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClickCommit'");
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarSelectDateFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHour = null;
    target.mMinute = null;
    target.mRecyclerCalendar = null;

    // Removing the listeners stops them from keeping the fragment reachable through the views,
    // since each anonymous listener captures target.
    mHourView.setOnClickListener(null);
    mHourView = null;
    mMinuteView.setOnClickListener(null);
    mMinuteView = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
  }

  private View mHourView;
  private View mMinuteView;
  private View mCommitView;
}
