/*
 * Connects a ContactAdapter.ViewHolder to its row views. The constructor finds the checkbox and
 * the two text views by id and stores them in the holder's fields. It also sends clicks on the
 * update view to onClickUpdate through a debouncing listener. unbind undoes all of this and can
 * succeed only once for each binding.
 */
package com.lanmelor.app.train.contact.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View updateView;

  @UiThread
  public ContactAdapter$ViewHolder_ViewBinding(final ContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheck'", CheckBox.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
    target.mSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mSecondTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClickUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheck = null;
    target.mTitle = null;
    target.mSecondTitle = null;

    // The listener is removed from the view so the view no longer reaches the holder through it.
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
