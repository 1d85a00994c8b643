/*
 * Binds the activity's view fields to views from its layout. Each field is resolved by resource id
 * from a source view. Each lookup fails with an exception naming the field if the view is absent
 * or of the wrong type. The back view also gets a click handler that forwards to the activity's
 * onClick. unbind reverses all of this: it nulls every bound field and detaches the click handler.
 * It may run only once per binding.
 */
package com.renlavex.selecity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class PlaneSelestorCityActivity_ViewBinding implements Unbinder {
  private PlaneSelestorCityActivity target;

  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public PlaneSelestorCityActivity_ViewBinding(PlaneSelestorCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, and the first missing view stops binding with an exception,
   * leaving later fields unset.
   */
  @UiThread
  public PlaneSelestorCityActivity_ViewBinding(final PlaneSelestorCityActivity target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", ListView.class);
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'sideBar'", PlaneSideBar.class);
    target.selectEdt = Utils.findRequiredViewAsType(source, R.id.select_edt, "field 'selectEdt'", EditText.class);
    target.serchLin = Utils.findRequiredViewAsType(source, R.id.serch_lin, "field 'serchLin'", RelativeLayout.class);
    // The back view is both a bound field and a click target, so it is looked up once, cast
    // separately, and kept in viewBack for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'backLin' and method 'onClick'");
    target.backLin = Utils.castView(view, R.id.back, "field 'backLin'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so rapid
    // taps on back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_radio_btn, "field 'leftBtn'", RadioButton.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_radio_btn, "field 'rightBtn'", RadioButton.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneSelestorCityActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the binding unusable even if a later step fails.
    this.target = null;

    target.root = null;
    target.site = null;
    target.resultList = null;
    target.commonNoDataLayout = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sideBar = null;
    target.selectEdt = null;
    target.serchLin = null;
    target.backLin = null;
    target.radioGroup = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.viewLeft = null;
    target.viewRight = null;

    // Removing the listener releases the anonymous handler, which holds a reference to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
