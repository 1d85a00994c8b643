/*
 * Connects the advertising page's two image fields to views in its layout by id, and clears them
 * again on unbind. Unbinding releases the page reference, so a second unbind is rejected.
 */
package com.lanmelor.app.welcome.advertising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class AdvertisingPageFragment_ViewBinding implements Unbinder {
  private AdvertisingPageFragment target;

  @UiThread
  public AdvertisingPageFragment_ViewBinding(AdvertisingPageFragment target, View source) {
    this.target = target;

    // Both views are required. Lookup fails if either id is missing from the layout or is not an
    // ImageView.
    target.mDefaultBg = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mDefaultBg'", ImageView.class);
    target.mAdvertBg = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'mAdvertBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageFragment target = this.target;
    // Clearing the target marks the binding as released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultBg = null;
    target.mAdvertBg = null;
  }
}
