/*
 * Connects UseCarDetailWrapperFragment to its layout: the menu radio group and its detail and
 * evaluate buttons go into the fragment's fields, and the back and share images call onClickBack
 * and onClickShare through debouncing listeners. Those two images are kept here so unbind can
 * detach their listeners after clearing the fields. Calling unbind a second time throws.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for UseCarDetailWrapperFragment.
 */
public class UseCarDetailWrapperFragment_ViewBinding implements Unbinder {
  private UseCarDetailWrapperFragment target;
  /**
   * The back image; its listener captures the fragment, so unbind removes it.
   */
  private View viewiv_back;
  private View viewiv_share;

  @UiThread
  public UseCarDetailWrapperFragment_ViewBinding(final UseCarDetailWrapperFragment target, View source) {
    this.target = target;

    target.mMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mMenu'", RadioGroup.class);
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'rbDetail'", RadioButton.class);
    target.rbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rbEvaluate'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewiv_back = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickShare'");
    viewiv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarDetailWrapperFragment target = this.target;
    // This check comes first so that a repeated unbind fails loudly instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenu = null;
    target.rbDetail = null;
    target.rbEvaluate = null;
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
    viewiv_share.setOnClickListener(null);
    viewiv_share = null;
  }
}
