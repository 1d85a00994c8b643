/*
 * Wires FarmHouseFragment's views and listeners to its layout and undoes that wiring later. The
 * constructor looks up each view in the source layout, assigns the fields, and attaches click
 * listeners and a text watcher that call back into the fragment. unbind() clears the fields and
 * detaches every listener, using the view references kept here. The constructor must run once
 * before unbind(), and unbind() may only run once.
 */
package com.lanmelor.app.line.farm_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class FarmHouseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives views and callbacks; it is set to null by unbind(), and that null marks
   * the bindings as cleared.
   */
  private FarmHouseFragment target;

  /**
   * Each of these view fields keeps a view that has a listener attached, so unbind() can detach
   * that listener later.
   */
  private View view2131296804;

  private View view2131296805;

  private View view2131296803;

  private View view2131296696;

  private View view2131296568;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131296568TextWatcher;

  /**
   * Every lookup is required, so a missing id or a wrong view type makes construction fail with
   * the quoted description instead of leaving a null field.
   */
  @UiThread
  public FarmHouseFragment_ViewBinding(final FarmHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mConditionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_conditions_price, "field 'mConditionsPrice'", TextView.class);
    target.mConditionsPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_price, "field 'mConditionsPriceArrow'", ImageView.class);
    target.mConditionsSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_conditions_sale_volume, "field 'mConditionsSaleVolume'", TextView.class);
    target.mConditionsSaleVolumeArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_sale_volume, "field 'mConditionsSaleVolumeArrow'", ImageView.class);
    target.mConditionsDistance = Utils.findRequiredViewAsType(source, R.id.tv_conditions_distance, "field 'mConditionsDistance'", TextView.class);
    target.mConditionsDistanceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_distance, "field 'mConditionsDistanceArrow'", ImageView.class);
    target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_farm_house, "field 'mRecycler'", RecyclerView.class);
    // The same local variable is reused for each clickable view, and its value is copied into a
    // field before the listener is set.
    view = Utils.findRequiredView(source, R.id.ll_conditions_price, "method 'onClickConditionsPrice'");
    view2131296804 = view;
    // DebouncingOnClickListener drops repeated clicks until the pending one is cleared, so a quick
    // double tap runs onClickConditionsPrice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConditionsPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_sale_volume, "method 'onClickConditionsSaleVolume'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConditionsSaleVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_distance, "method 'onClickConditionsDistance'");
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConditionsDistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onTextChanged'");
    view2131296568 = view;
    // Only afterTextChanged forwards to the fragment, and it passes the whole edited text; the
    // other two callbacks are left empty.
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam turns the Editable into the CharSequence that onTextChanged expects.
        target.onTextChanged(Utils.castParam(s, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
  }

  /**
   * A second call throws IllegalStateException, because target was already set to null by the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    FarmHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a failure later in this method still counts as
    // already unbound.
    this.target = null;

    target.mLocationCity = null;
    target.mLine = null;
    target.mConditionsPrice = null;
    target.mConditionsPriceArrow = null;
    target.mConditionsSaleVolume = null;
    target.mConditionsSaleVolumeArrow = null;
    target.mConditionsDistance = null;
    target.mConditionsDistanceArrow = null;
    target.mConditions = null;
    target.mRecycler = null;

    // Detaching the listeners stops the views from holding callbacks that point at the fragment
    // after it is unbound.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    // The watcher is removed on the line above before its reference is dropped here; clearing it
    // first would leave nothing to remove.
    view2131296568TextWatcher = null;
    view2131296568 = null;
  }
}
