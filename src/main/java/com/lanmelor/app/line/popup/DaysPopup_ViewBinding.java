/*
 * Connects DaysPopup's annotated fields to the views of its inflated layout and disconnects them
 * again; ButterKnife.bind(popup, root) creates it, and unbind undoes it once.
 */
package com.lanmelor.app.line.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class DaysPopup_ViewBinding implements Unbinder {
  private DaysPopup target;

  @UiThread
  public DaysPopup_ViewBinding(DaysPopup target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent from source or the view is of another type; the
    // quoted field name labels that failure.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'rb7'", RadioButton.class);
    target.rgDays = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rgDays'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysPopup target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the popup's references to its views; any use of these fields after unbind meets
    // null.
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rgDays = null;
  }
}
