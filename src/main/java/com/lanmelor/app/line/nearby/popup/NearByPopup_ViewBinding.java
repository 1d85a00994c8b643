/*
 * Connects NearByPopup's six view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each id in source, requires the view to exist with the expected
 * class, and writes it into the target; unbind sets the same fields back to null.
 */
package com.lanmelor.app.line.nearby.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class NearByPopup_ViewBinding implements Unbinder {
  private NearByPopup target;

  @UiThread
  public NearByPopup_ViewBinding(NearByPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted text names
    // the field for that error.
    target.rbSort1 = Utils.findRequiredViewAsType(source, R.id.rb_sort_1, "field 'rbSort1'", RadioButton.class);
    target.rbSort2 = Utils.findRequiredViewAsType(source, R.id.rb_sort_2, "field 'rbSort2'", RadioButton.class);
    target.rbSort3 = Utils.findRequiredViewAsType(source, R.id.rb_sort_3, "field 'rbSort3'", RadioButton.class);
    target.rbSort4 = Utils.findRequiredViewAsType(source, R.id.rb_sort_4, "field 'rbSort4'", RadioButton.class);
    target.rbSort5 = Utils.findRequiredViewAsType(source, R.id.rb_sort_5, "field 'rbSort5'", RadioButton.class);
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: the first call drops the target reference, so a second call throws
    // IllegalStateException instead of clearing fields twice.
    NearByPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSort1 = null;
    target.rbSort2 = null;
    target.rbSort3 = null;
    target.rbSort4 = null;
    target.rbSort5 = null;
    target.rgSort = null;
  }
}
