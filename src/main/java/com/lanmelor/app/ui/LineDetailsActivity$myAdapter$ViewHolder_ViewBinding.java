/*
 * Fills a list row's ViewHolder from one row view: each of five child views is looked up by id,
 * checked against its expected class and stored on the holder, and unbind nulls the same five
 * fields. No listeners are attached, so unbinding touches only the holder's fields.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlavex.widget.NoScrollGridView;
import com.renlavex.widget.RoundImageView;
import com.lanmelor.app.R;

public class LineDetailsActivity$myAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineDetailsActivity.myAdapter.ViewHolder target;

  @UiThread
  public LineDetailsActivity$myAdapter$ViewHolder_ViewBinding(
      LineDetailsActivity.myAdapter.ViewHolder target, View source) {
    this.target = target;

    // The label string appears only in the exception thrown when the row lacks this id or holds a
    // view of another class.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailsActivity.myAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.headImg = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.contentTxt = null;
    target.imgGrid = null;
  }
}
