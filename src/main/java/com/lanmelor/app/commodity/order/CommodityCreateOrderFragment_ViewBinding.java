/*
 * Connects the order-confirmation views to the fragment's fields by id, and routes taps on both
 * address rows and the commit button to the fragment's handlers. The constructor needs the
 * inflated layout as source. unbind undoes it once, clearing the fields and detaching the three
 * click listeners.
 */
package com.lanmelor.app.commodity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityCreateOrderFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, so a second unbind throws.
   */
  private CommodityCreateOrderFragment target;

  /**
   * Kept only so unbind can detach the first address row's listener.
   */
  private View view2131296822;

  /**
   * Kept only so unbind can detach the second address row's listener.
   */
  private View view2131296823;

  /**
   * Kept only so unbind can detach the commit button's listener.
   */
  private View view2131296399;

  @UiThread
  public CommodityCreateOrderFragment_ViewBinding(final CommodityCreateOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Each address row is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'mLLSelectAddress' and method 'onClickSelectAddress'");
    target.mLLSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'mLLSelectAddress'", LinearLayout.class);
    view2131296822 = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap pushes only one address
    // list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address_2, "field 'mLLSelectAddress2' and method 'onClickSelectAddress'");
    target.mLLSelectAddress2 = Utils.castView(view, R.id.ll_select_address_2, "field 'mLLSelectAddress2'", LinearLayout.class);
    view2131296823 = view;
    // Both address rows call the same handler, so the filled row reopens the address list too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectAddress();
      }
    });
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mAddressName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The commit button only needs a click handler, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCreateOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.mLLSelectAddress = null;
    target.mLLSelectAddress2 = null;
    target.mAddressName = null;
    target.mAddress = null;
    target.mRecycler = null;

    // Listeners are removed so the views no longer hold the fragment through the handler closures.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
