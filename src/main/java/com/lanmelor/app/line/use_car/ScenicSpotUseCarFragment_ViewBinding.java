/*
 * Connects ScenicSpotUseCarFragment's fields and handlers to the views of its layout by resource
 * id, and undoes that in unbind. The constructor looks up each required view, stores it in the
 * fragment, and attaches a text watcher or click listener that forwards to the fragment's method.
 * The views that hold listeners are kept in fields so unbind can detach them. Calling unbind a
 * second time throws.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ScenicSpotUseCarFragment_ViewBinding implements Unbinder {
  private ScenicSpotUseCarFragment target;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivBackView;
  private View tvComprehensiveRankView;
  private View tvCarTypeRankView;

  @UiThread
  public ScenicSpotUseCarFragment_ViewBinding(final ScenicSpotUseCarFragment target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method in the error raised when a required view is
    // missing.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onTextChanged'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    etSearchView = view;
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards; it passes the Editable as the CharSequence argument of
        // the fragment's onTextChanged, and the other two callbacks do nothing.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    target.mSort = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'mSort'", FrameLayout.class);
    target.mRecyclerUseCar = Utils.findRequiredViewAsType(source, R.id.recycler_use_car, "field 'mRecyclerUseCar'", RecyclerView.class);
    // The back view has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comprehensive_rank, "method 'onClickComprehensiveRank'");
    tvComprehensiveRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComprehensiveRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type_rank, "method 'onClickCarTypeRank'");
    tvCarTypeRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarTypeRank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotUseCarFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mSearch = null;
    target.mLocationCity = null;
    target.mSort = null;
    target.mRecyclerUseCar = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // Listeners are detached before the references are dropped so the released views no longer
    // call back into the fragment; the text watcher is removed the same way just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComprehensiveRankView.setOnClickListener(null);
    tvComprehensiveRankView = null;
    tvCarTypeRankView.setOnClickListener(null);
    tvCarTypeRankView = null;
  }
}
