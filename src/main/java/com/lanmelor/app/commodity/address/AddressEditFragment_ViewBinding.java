/*
 * Binds the address edit form. Three EditText fields of AddressEditFragment are looked up from the
 * fragment's view, and the confirm button calls onViewClicked. unbind, once per binding, nulls
 * those fields and drops the button listener.
 */
package com.lanmelor.app.commodity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for AddressEditFragment.
 */
public class AddressEditFragment_ViewBinding implements Unbinder {
  private AddressEditFragment target;
  private View viewbtn_confirm;

  @UiThread
  public AddressEditFragment_ViewBinding(final AddressEditFragment target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view is not an EditText; the string names the
    // field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewbtn_confirm = view;
    // The listener is debounced, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditFragment target = this.target;
    // A second unbind for the same binding fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    viewbtn_confirm.setOnClickListener(null);
    viewbtn_confirm = null;
  }
}
