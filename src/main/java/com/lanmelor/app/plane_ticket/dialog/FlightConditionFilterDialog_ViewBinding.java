package com.lanmelor.app.plane_ticket.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for FlightConditionFilterDialog.
 */
public class FlightConditionFilterDialog_ViewBinding implements Unbinder {
  private FlightConditionFilterDialog target;
  private View viewtv_clear;
  private View viewtv_confirm;

  @UiThread
  public FlightConditionFilterDialog_ViewBinding(final FlightConditionFilterDialog target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRg'", RadioGroup.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClickClear'");
    viewtv_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConfirm'");
    viewtv_confirm = view;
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
    FlightConditionFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRg = null;
    target.mContainer = null;
    viewtv_clear.setOnClickListener(null);
    viewtv_clear = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
  }
}
