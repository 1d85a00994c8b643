/*
 * Wires SearchPopup2's annotated fields and click methods to views found under the given root
 * view, and undoes that wiring on unbind. The constructor fills the three input fields and
 * attaches listeners to the confirm and reset buttons. unbind clears those fields and listeners
 * and may succeed only once.
 */
package com.lanmelor.app.commodity.info.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SearchPopup2_ViewBinding implements Unbinder {
  private SearchPopup2 target;

  /**
   * Kept only so unbind can remove the listener from the confirm button; view2131296424 does the
   * same for the reset button.
   */
  private View view2131296400;

  private View view2131296424;

  @UiThread
  public SearchPopup2_ViewBinding(final SearchPopup2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'mMinPrice'", EditText.class);
    target.mMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'mMaxPrice'", EditText.class);
    target.mFreeShipping = Utils.findRequiredViewAsType(source, R.id.cb_free_shipping, "field 'mFreeShipping'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickConfirm'");
    view2131296400 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onClickConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClickReset'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPopup2 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinPrice = null;
    target.mMaxPrice = null;
    target.mFreeShipping = null;

    // Clearing the listeners drops the references the anonymous listeners hold to the popup.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
