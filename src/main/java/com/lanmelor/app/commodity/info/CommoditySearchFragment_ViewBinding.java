/*
 * Connects the search fragment's layout to its fields and handlers. The constructor looks up each
 * view, stores it, and attaches a listener that forwards to the matching fragment method; unbind
 * reverses every one of these steps. Click listeners are debounced, so rapid repeat taps are
 * dropped. The search field carries two hooks: a text watcher for onTextChanged and a touch
 * listener for onClickSearch.
 */
package com.lanmelor.app.commodity.info;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommoditySearchFragment_ViewBinding implements Unbinder {
  private CommoditySearchFragment target;

  /**
   * Each stored view is kept only so unbind can detach the listener set on it.
   */
  private View view2131296696;

  private View view2131296462;

  private View view2131296459;

  private View view2131296460;

  private View view2131296454;

  private View view2131296568;

  private TextWatcher view2131296568TextWatcher;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CommoditySearchFragment_ViewBinding(final CommoditySearchFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the layout lacks the view or the view has another
    // type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_zh, "method 'onClickSort'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_sx, "method 'onClickFilter'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xl, "method 'onClickSale'");
    view2131296460 = view;
    // The clicked view is passed through because onClickSale casts it to RadioButton to read its
    // checked state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSale(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_jg, "method 'onClickPrice'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onTextChanged' and method 'onClickSearch'");
    view2131296568 = view;
    // Only afterTextChanged forwards, passing the Editable as the CharSequence the fragment method
    // takes.
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
    // The fragment's return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and every listener leaves the views holding no reference to the
    // fragment.
    this.target = null;

    target.mRecycler = null;
    target.mConditions = null;

    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    view2131296568TextWatcher = null;
    view2131296568.setOnTouchListener(null);
    view2131296568 = null;
  }
}
