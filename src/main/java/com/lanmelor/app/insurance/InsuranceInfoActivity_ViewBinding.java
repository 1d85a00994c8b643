/*
 * Sets four fields of InsuranceInfoActivity from views found under the given root, and clears them
 * again in unbind. Each lookup is required, so Butter Knife throws if an id is absent, which means
 * the layout must already be inflated.
 */
package com.lanmelor.app.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Butter Knife view binding for InsuranceInfoActivity.
 */
public class InsuranceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null to mark the binding released.
   */
  private InsuranceInfoActivity target;

  @UiThread
  public InsuranceInfoActivity_ViewBinding(final InsuranceInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'mLc'", TextView.class);
    target.mXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'mXz'", TextView.class);
    target.mTFl = Utils.findRequiredViewAsType(source, R.id.tfl_hb, "field 'mTFl'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLc = null;
    target.mXz = null;
    target.mTFl = null;
  }
}
