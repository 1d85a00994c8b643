/*
 * Binds a PlaceHolder's picture and name fields to views found in its item layout, and clears them
 * again on unbind. The constructor looks up both required views in the source view and assigns
 * them to the holder. unbind nulls the fields and the stored target.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class AbroadPlaceAdapter$PlaceHolder_ViewBinding implements Unbinder {
  private AbroadPlaceAdapter.PlaceHolder target;

  @UiThread
  public AbroadPlaceAdapter$PlaceHolder_ViewBinding(AbroadPlaceAdapter.PlaceHolder target,
      View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
    target.mPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mPlaceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbroadPlaceAdapter.PlaceHolder target = this.target;
    // A null target means unbind already ran, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mPlaceName = null;
  }
}
