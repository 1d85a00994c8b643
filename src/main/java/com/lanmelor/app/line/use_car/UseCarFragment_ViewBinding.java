/*
 * Connects UseCarFragment's annotated fields and handlers to views in its inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id, assigns it to the
 * fragment's field, and installs listeners that call the fragment's methods. Views that received a
 * listener are kept in fields so unbind can detach them. unbind then nulls every view field on the
 * fragment, clears the listeners, and may run only once per binding.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private UseCarFragment target;

  /**
   * Holds a view that received a listener, alongside the search box's watcher, kept only so unbind
   * can detach it.
   */
  private View view2131296568;

  private TextWatcher view2131296568TextWatcher;

  private View view2131296696;

  private View view2131296807;

  private View view2131296804;

  private View view2131296805;

  private View view2131296801;

  @UiThread
  public UseCarFragment_ViewBinding(final UseCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source, so every
    // id here must exist in the layout.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // The search box is looked up once and serves both the mSearch field and the text listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onTextChanged'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    view2131296568 = view;
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only afterTextChanged is forwarded, so the fragment sees each edit once with the finished
      // text. castParam passes the Editable on as the CharSequence the handler takes.
      @Override
      public void afterTextChanged(Editable s) {
        target.onTextChanged(Utils.castParam(s, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
    target.mConditionUseCarType = Utils.findRequiredViewAsType(source, R.id.tv_conditions_use_car_type, "field 'mConditionUseCarType'", TextView.class);
    target.mConditionCarType = Utils.findRequiredViewAsType(source, R.id.tv_conditions_car_type, "field 'mConditionCarType'", TextView.class);
    target.mConditionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_conditions_price, "field 'mConditionsPrice'", TextView.class);
    target.mConditionsPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_price, "field 'mConditionsPriceArrow'", ImageView.class);
    target.mConditionsSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_conditions_sale_volume, "field 'mConditionsSaleVolume'", TextView.class);
    target.mConditionsSaleVolumeArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_sale_volume, "field 'mConditionsSaleVolumeArrow'", ImageView.class);
    target.mRecyclerUseCar = Utils.findRequiredViewAsType(source, R.id.recycler_use_car, "field 'mRecyclerUseCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296696 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a fast double tap on the back
    // button or a condition header runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_use_car_type, "method 'onClickUseCarType'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUseCarType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_price, "method 'onClickConditionsPrice'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditionsPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_sale_volume, "method 'onClickConditionsSaleVolume'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditionsSaleVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_car_type, "method 'onClickConditionsCarType'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditionsCarType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop the old views once its view is destroyed.
    target.mLine = null;
    target.mSearch = null;
    target.mLocationCity = null;
    target.mConditions = null;
    target.mConditionUseCarType = null;
    target.mConditionCarType = null;
    target.mConditionsPrice = null;
    target.mConditionsPriceArrow = null;
    target.mConditionsSaleVolume = null;
    target.mConditionsSaleVolumeArrow = null;
    target.mRecyclerUseCar = null;

    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    view2131296568TextWatcher = null;
    view2131296568 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
