/*
 * Connects LineOrderCreateFragment's annotated fields and click handlers to the views under a
 * given root, and undoes that in unbind. The constructor looks up each view by id and assigns it
 * to the fragment field of the same name. It also sets debouncing click listeners on the
 * tv_select, btn_yd and tv_cost_detail views, which forward to onClickContact, onViewClicked and
 * onClickCostDetail. Those three views are also kept in fields so unbind can remove their
 * listeners. unbind may run only once.
 */
package com.lanmelor.app.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineOrderCreateFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and a second unbind uses that null to detect the
   * repeat.
   */
  private LineOrderCreateFragment target;

  /**
   * view2131297646, view2131296429 and view2131297518 hold the tv_select, btn_yd and
   * tv_cost_detail views so that unbind can clear their listeners.
   */
  private View view2131297646;

  private View view2131296429;

  private View view2131297518;

  @UiThread
  public LineOrderCreateFragment_ViewBinding(final LineOrderCreateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills in its description string, which appears in the error
    // when the view is missing or has the wrong type.
    target.tvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'tvLineTitle'", TextView.class);
    target.tvGoDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_go_date_label, "field 'tvGoDateLabel'", TextView.class);
    target.tvGoPeopleNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_go_people_num_label, "field 'tvGoPeopleNumLabel'", TextView.class);
    target.tvGoDate = Utils.findRequiredViewAsType(source, R.id.tv_go_date, "field 'tvGoDate'", TextView.class);
    target.tvGoPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_go_people_num, "field 'tvGoPeopleNum'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvOtherContactWay = Utils.findRequiredViewAsType(source, R.id.tv_other_contact_way, "field 'tvOtherContactWay'", TextView.class);
    target.etOtherContactWay = Utils.findRequiredViewAsType(source, R.id.et_other_contact_way, "field 'etOtherContactWay'", EditText.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    target.mCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mCost'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClickContact'");
    view2131297646 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap reaches the
    // fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yd, "method 'onViewClicked'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_detail, "method 'onClickCostDetail'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCostDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local and clears this.target first, so a second call hits the null
    // check and throws IllegalStateException.
    LineOrderCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the views after unbind.
    target.tvLineTitle = null;
    target.tvGoDateLabel = null;
    target.tvGoPeopleNumLabel = null;
    target.tvGoDate = null;
    target.tvGoPeopleNum = null;
    target.tvStartPlace = null;
    target.tvContactName = null;
    target.etContactName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvOtherContactWay = null;
    target.etOtherContactWay = null;
    target.tvRemarks = null;
    target.etRemarks = null;
    target.mLLContainer = null;
    target.mCost = null;
    target.mBottom = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // view field itself is cleared.
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
