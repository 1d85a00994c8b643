/*
 * Fills the view fields of one review row's PingjiaFragment.myAdapter.ViewHolder from the row's
 * layout, and clears them again in unbind(). The constructor looks up each of five views by id in
 * the row and checks its type. The holder's own constructor runs this binding through
 * ButterKnife.bind, so the fields are set before getView reads them.
 */
package com.lanmelor.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlavex.widget.NoScrollGridView;
import com.renlavex.widget.RoundImageView;
import com.lanmelor.app.R;

public class PingjiaFragment$myAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingjiaFragment.myAdapter.ViewHolder target;

  @UiThread
  public PingjiaFragment$myAdapter$ViewHolder_ViewBinding(PingjiaFragment.myAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaFragment.myAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.contentTxt = null;
    target.imgGrid = null;
  }
}
