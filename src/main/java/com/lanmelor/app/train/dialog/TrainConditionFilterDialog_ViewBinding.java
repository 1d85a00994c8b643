/*
 * Binds the filter dialog's two recyclers, one for type and one for time, and attaches debounced
 * listeners that send taps on close to onClickBack and taps on click_confirm to onClickConfirm.
 * unbind nulls both recycler fields, then detaches and releases both listener views, and throws if
 * called a second time.
 */
package com.lanmelor.app.train.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TrainConditionFilterDialog.
 */
public class TrainConditionFilterDialog_ViewBinding implements Unbinder {
  private TrainConditionFilterDialog target;
  private View viewclose;
  private View viewclick_confirm;

  @UiThread
  public TrainConditionFilterDialog_ViewBinding(final TrainConditionFilterDialog target, View source) {
    this.target = target;

    target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'mRecyclerType'", RecyclerView.class);
    target.mRecyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'mRecyclerTime'", RecyclerView.class);
    View view;
    // The close view calls onClickBack, so the dialog's own back handling and the close tap share
    // one path.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickBack'");
    viewclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_confirm, "method 'onClickConfirm'");
    viewclick_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainConditionFilterDialog target = this.target;
    // Guard against a repeated unbind; target is cleared next so the second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerType = null;
    target.mRecyclerTime = null;
    viewclose.setOnClickListener(null);
    viewclose = null;
    viewclick_confirm.setOnClickListener(null);
    viewclick_confirm = null;
  }
}
