/*
 * Connects LineSpotFragment to its layout. It looks up the fragment's labels, arrows, filter bar
 * and recycler view, then wires six click targets: the city label, the price and sales sorts, the
 * type and days filters, and the back icon. A TextWatcher on et_search forwards the text, after
 * each change, to the fragment's onTextChanged. unbind clears the fields, click listeners and
 * watcher. Each instance can be unbound only once.
 */
package com.lanmelor.app.line.domestic_and_abroad;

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

public class LineSpotFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LineSpotFragment target;

  private View view2131297506;

  private View view2131296804;

  private View view2131296805;

  private View view2131296806;

  private View view2131296802;

  private View view2131296696;

  private View view2131296568;

  /**
   * The exact watcher instance is kept, because removeTextChangedListener needs that same instance
   * to remove it.
   */
  private TextWatcher view2131296568TextWatcher;

  @UiThread
  public LineSpotFragment_ViewBinding(final LineSpotFragment target, View source) {
    this.target = target;

    View view;
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // The city label is both stored in mConditionsCity and made clickable, which is why the
    // description names a field and a method.
    view = Utils.findRequiredView(source, R.id.tv_conditions_city, "field 'mConditionsCity' and method 'onClickCity'");
    target.mConditionsCity = Utils.castView(view, R.id.tv_conditions_city, "field 'mConditionsCity'", TextView.class);
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    target.mConditionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_conditions_price, "field 'mConditionsPrice'", TextView.class);
    target.mConditionsPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_price, "field 'mConditionsPriceArrow'", ImageView.class);
    target.mConditionsSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_conditions_sale_volume, "field 'mConditionsSaleVolume'", TextView.class);
    target.mConditionsSaleVolumeArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_sale_volume, "field 'mConditionsSaleVolumeArrow'", ImageView.class);
    // mConditions is the anchor under which the fragment shows its type and days popups.
    target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_spot, "field 'mRecycler'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_conditions_type, "method 'onClickLineType'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditions_days, "method 'onClickDays'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDays();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // et_search gets no field in the fragment; it is looked up only to attach the watcher.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onTextChanged'");
    view2131296568 = view;
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards anything; the other two callbacks are empty.
        // Utils.castParam passes the Editable on as a CharSequence.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineSpotFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationCity = null;
    target.mLine = null;
    target.mConditionsCity = null;
    target.mConditionsPrice = null;
    target.mConditionsPriceArrow = null;
    target.mConditionsSaleVolume = null;
    target.mConditionsSaleVolumeArrow = null;
    target.mConditions = null;
    target.mRecycler = null;

    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    view2131296568TextWatcher = null;
    view2131296568 = null;
  }
}
