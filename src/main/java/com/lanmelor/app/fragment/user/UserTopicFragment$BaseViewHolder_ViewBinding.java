/*
 * Wires the shared views of a topic list row into a UserTopicFragment.BaseViewHolder and routes
 * taps on the like button to its onFabulous method. The constructor finds each view in the row
 * root by id and fails if one is missing or has the wrong type. unbind reverses this once: it
 * nulls the fields and removes the click listener kept in the view field. The image and video row
 * bindings call this constructor first and this unbind last.
 */
package com.lanmelor.app.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class UserTopicFragment$BaseViewHolder_ViewBinding implements Unbinder {
  private UserTopicFragment.BaseViewHolder target;

  /**
   * Keeps the like button so unbind can detach its listener after the holder's own field has been
   * nulled.
   */
  private View view2131296406;

  @UiThread
  public UserTopicFragment$BaseViewHolder_ViewBinding(final UserTopicFragment.BaseViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNick'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mPosition'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.txt_see, "field 'mSee'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'mComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fabulous, "field 'mFabulous' and method 'onFabulous'");
    target.mFabulous = Utils.castView(view, R.id.btn_fabulous, "field 'mFabulous'", CheckBox.class);
    view2131296406 = view;
    // The debouncing listener swallows taps that follow one another too quickly, so a burst of
    // taps does not call onFabulous several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabulous();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTopicFragment.BaseViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touch the fields or the
    // listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mPortrait = null;
    target.mNick = null;
    target.mDate = null;
    target.mTitle = null;
    target.mPosition = null;
    target.mSee = null;
    target.mComment = null;
    target.mFabulous = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
