/*
 * Connects the fragment's annotated fields and handlers to the views of its inflated layout, and
 * undoes that link. The constructor looks up each view by id, casting where the field needs a
 * type, and sets listeners that call the fragment's handlers. unbind clears every field and
 * listener, so the fragment holds no views after its layout is gone.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

/**
 * Each instance serves one fragment view, and unbind may run only once.
 */
public class TrainTicketYdFragment_ViewBinding implements Unbinder {
  private TrainTicketYdFragment target;

  /**
   * Views that carry listeners are kept so that unbind can detach them.
   */
  private View cbServiceView;
  private View tvServiceView;
  private View tvCostDetailView;
  private View flAddView;
  private View flChildAddView;
  private View tvNotesView;
  private View btnYdView;

  @UiThread
  public TrainTicketYdFragment_ViewBinding(final TrainTicketYdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or of
    // another type, so a layout that drops one of these ids breaks at bind time.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.tvFromStation = Utils.findRequiredViewAsType(source, R.id.tv_from_station, "field 'tvFromStation'", TextView.class);
    target.tvToStation = Utils.findRequiredViewAsType(source, R.id.tv_to_station, "field 'tvToStation'", TextView.class);
    target.tvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'tvSeatName'", TextView.class);
    target.tvSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_seat_price, "field 'tvSeatPrice'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.mAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mAgree'", CheckBox.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // cb_service feeds both a field and the onCheck handler, so the view is found once, cast for
    // the field and given a check-change listener.
    view = Utils.findRequiredView(source, R.id.cb_service, "field 'mCbService' and method 'onCheck'");
    target.mCbService = Utils.castView(view, R.id.cb_service, "field 'mCbService'", CheckBox.class);
    cbServiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheck(checked);
      }
    });
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClickService'");
    tvServiceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the first, so a quick double tap calls onClickService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_detail, "method 'onClickCostDetail'");
    tvCostDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCostDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add, "method 'onClickAddContact'");
    flAddView = view;
    // fl_add, fl_child_add, tv_notes and btn_yd have no field; only their click handlers are
    // bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_child_add, "method 'onClickChildContact'");
    flChildAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChildContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes, "method 'onClickXz'");
    tvNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXz();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yd, "method 'onClickYd'");
    btnYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Debouncing also guards the order button against a double tap, alongside the fragment's
        // isCommit flag.
        target.onClickYd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketYdFragment target = this.target;
    // A second call finds target null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.tvStartTime = null;
    target.tvArrTime = null;
    target.tvTrainNo = null;
    target.tvRunTime = null;
    target.tvFromStation = null;
    target.tvToStation = null;
    target.tvSeatName = null;
    target.tvSeatPrice = null;
    target.mPhone = null;
    target.tvCost = null;
    target.mAgree = null;
    target.mLLContainer = null;
    target.mFlContainer = null;
    target.mCbService = null;
    target.mArrow = null;
    target.mBottom = null;

    ((CompoundButton) cbServiceView).setOnCheckedChangeListener(null);
    cbServiceView = null;
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvCostDetailView.setOnClickListener(null);
    tvCostDetailView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    flChildAddView.setOnClickListener(null);
    flChildAddView = null;
    tvNotesView.setOnClickListener(null);
    tvNotesView = null;
    btnYdView.setOnClickListener(null);
    btnYdView = null;
  }
}
