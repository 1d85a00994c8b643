/*
 * Connects SpotPopup's annotated fields to views. The constructor finds each of the five views by
 * id under the source view and assigns it, and unbind clears them again.
 */
package com.lanmelor.app.line.domestic_and_abroad.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SpotPopup_ViewBinding implements Unbinder {
  private SpotPopup target;

  @UiThread
  public SpotPopup_ViewBinding(SpotPopup target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.rbSort1 = Utils.findRequiredViewAsType(source, R.id.rb_sort_1, "field 'rbSort1'", RadioButton.class);
    target.rbSort2 = Utils.findRequiredViewAsType(source, R.id.rb_sort_2, "field 'rbSort2'", RadioButton.class);
    target.rbSort3 = Utils.findRequiredViewAsType(source, R.id.rb_sort_3, "field 'rbSort3'", RadioButton.class);
    target.rbSort4 = Utils.findRequiredViewAsType(source, R.id.rb_sort_4, "field 'rbSort4'", RadioButton.class);
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotPopup target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSort1 = null;
    target.rbSort2 = null;
    target.rbSort3 = null;
    target.rbSort4 = null;
    target.rgSort = null;
  }
}
