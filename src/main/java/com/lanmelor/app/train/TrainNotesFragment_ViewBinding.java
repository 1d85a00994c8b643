/*
 * Binds the fragment's WebView field to the R.id.wv view in the source layout and clears it again
 * on unbind. No listeners are attached, so unbind only checks that it has not already run and
 * nulls the field.
 */
package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TrainNotesFragment.
 */
public class TrainNotesFragment_ViewBinding implements Unbinder {
  private TrainNotesFragment target;

  @UiThread
  public TrainNotesFragment_ViewBinding(final TrainNotesFragment target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
