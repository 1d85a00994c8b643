/*
 * Binds the four fields of a LineAdapter.LineHolder (background image, type, price and title
 * views) from its item view through ButterKnife, and clears them again in unbind().
 */
package com.lanmelor.app.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineAdapter$LineHolder_ViewBinding implements Unbinder {
  private LineAdapter.LineHolder target;

  @UiThread
  public LineAdapter$LineHolder_ViewBinding(LineAdapter.LineHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, at bind time, rather than later when the
    // holder first sets text or an image.
    target.mLineBg = Utils.findRequiredViewAsType(source, R.id.iv_line_bg, "field 'mLineBg'", ImageView.class);
    target.mLineType = Utils.findRequiredViewAsType(source, R.id.tv_line_type, "field 'mLineType'", TextView.class);
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'mLinePrice'", TextView.class);
    target.mLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mLineTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAdapter.LineHolder target = this.target;
    // unbind() can run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineBg = null;
    target.mLineType = null;
    target.mLinePrice = null;
    target.mLineTitle = null;
  }
}
