/*
 * Wires UseCarPopup's four radio buttons and its radio group to views found by id in the inflated
 * layout, and releases them in unbind; ButterKnife.bind in the popup's constructor creates this
 * binding with the popup and its root view.
 */
package com.lanmelor.app.line.use_car.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarPopup_ViewBinding implements Unbinder {
  private UseCarPopup target;

  @UiThread
  public UseCarPopup_ViewBinding(UseCarPopup target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has another type, so the layout
    // must contain all five ids.
    target.rbSort1 = Utils.findRequiredViewAsType(source, R.id.rb_sort_1, "field 'rbSort1'", RadioButton.class);
    target.rbSort2 = Utils.findRequiredViewAsType(source, R.id.rb_sort_2, "field 'rbSort2'", RadioButton.class);
    target.rbSort3 = Utils.findRequiredViewAsType(source, R.id.rb_sort_3, "field 'rbSort3'", RadioButton.class);
    target.rbSort4 = Utils.findRequiredViewAsType(source, R.id.rb_sort_4, "field 'rbSort4'", RadioButton.class);
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarPopup target = this.target;
    // Guards against a repeat unbind: the target is cleared before its fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSort1 = null;
    target.rbSort2 = null;
    target.rbSort3 = null;
    target.rbSort4 = null;
    target.rgSort = null;
  }
}
