/*
 * Connects the order fragment's views and handlers through ButterKnife. The constructor looks up
 * each required view in source, assigns it to a fragment field, and attaches the checkbox listener
 * and two click listeners. The views that carry listeners are kept in fields. unbind reverses all
 * of this and may run only once per binding.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ScenicSpotUseCarCreateOrderFragment_ViewBinding implements Unbinder {
  private ScenicSpotUseCarCreateOrderFragment target;

  /**
   * Each of these three fields holds a view that carries a listener, found for cb_is_sg, btn_yd
   * and tv_cost_detail in turn, so that unbind can detach them.
   */
  private View view2131296453;

  private View view2131296429;

  private View view2131297518;

  @UiThread
  public ScenicSpotUseCarCreateOrderFragment_ViewBinding(
      final ScenicSpotUseCarCreateOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type, so layout mismatches surface at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUseCarStartTime = Utils.findRequiredViewAsType(source, R.id.tv_use_car_start_time, "field 'tvUseCarStartTime'", TextView.class);
    target.mDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mDays'", TextView.class);
    target.tvUseCarStopTime = Utils.findRequiredViewAsType(source, R.id.tv_use_car_stop_time, "field 'tvUseCarStopTime'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etOtherContactWay = Utils.findRequiredViewAsType(source, R.id.et_other_contact_way, "field 'etOtherContactWay'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.mCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mCost'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
    // The cast requires cb_is_sg to be a CompoundButton; only the new checked state is forwarded
    // to onCheckChange.
    view = Utils.findRequiredView(source, R.id.cb_is_sg, "method 'onCheckChange'");
    view2131296453 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChange(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yd, "method 'onViewClicked'");
    view2131296429 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on the book button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_detail, "method 'onClickCostDetail'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCostDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotUseCarCreateOrderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUseCarStartTime = null;
    target.mDays = null;
    target.tvUseCarStopTime = null;
    target.etContactName = null;
    target.etPhone = null;
    target.etOtherContactWay = null;
    target.etRemarks = null;
    target.mCost = null;
    target.mBottom = null;

    ((CompoundButton) view2131296453).setOnCheckedChangeListener(null);
    view2131296453 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
