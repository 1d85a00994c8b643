/*
 * Connects MoreSpotFragment's annotated fields and handlers to views looked up in a given source
 * view, using ButterKnife's Utils helpers. The constructor finds each required view and assigns
 * it. It attaches a TextWatcher to the search field that forwards afterTextChanged to
 * onTextChanged, and a debouncing click listener on the back icon that calls onClickBack. unbind
 * reverses all of this by clearing the fields and detaching both listeners; a second call throws.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MoreSpotFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value here marks the bindings as already cleared.
   */
  private MoreSpotFragment target;

  private View view2131296568;

  /**
   * The watcher is kept so that unbind can remove exactly this instance.
   */
  private TextWatcher view2131296568TextWatcher;

  private View view2131296696;

  @UiThread
  public MoreSpotFragment_ViewBinding(final MoreSpotFragment target, View source) {
    this.target = target;

    View view;
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onTextChanged'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    view2131296568 = view;
    // Only afterTextChanged forwards; the Editable is cast to the CharSequence parameter that the
    // fragment's handler takes.
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onTextChanged(Utils.castParam(s, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
    target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
    // mLine is declared as a plain View, so no type cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mTagFlow'", TagFlowLayout.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mRecyclerSpots = Utils.findRequiredViewAsType(source, R.id.recycler_spots, "field 'mRecyclerSpots'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296696 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps, so onClickBack is not
    // run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSpotFragment target = this.target;
    // Guards against a second unbind, which would otherwise touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBar = null;
    target.mSearch = null;
    target.mLocationCity = null;
    target.mLine = null;
    target.mTagFlow = null;
    target.mRecyclerMenu = null;
    target.mRecyclerSpots = null;

    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    // After the watcher is removed, both references are dropped so this object no longer holds the
    // search view.
    view2131296568TextWatcher = null;
    view2131296568 = null;

    // Detaches the back click listener before the view reference is dropped.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
