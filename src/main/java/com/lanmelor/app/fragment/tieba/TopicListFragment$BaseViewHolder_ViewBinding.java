/*
 * Wires a BaseViewHolder to its row view. Each required view is looked up by id, cast to the
 * field's type and stored on the holder, and the like button gets a debounced click listener that
 * calls onFabulous. unbind reverses this by nulling every field and detaching that listener. It
 * may run only once, and subclasses clear their own fields before calling it.
 */
package com.lanmelor.app.fragment.tieba;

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

public class TopicListFragment$BaseViewHolder_ViewBinding implements Unbinder {
  private TopicListFragment.BaseViewHolder target;

  /**
   * Keeps the like button so that unbind can remove the listener it was given.
   */
  private View view2131296406;

  @UiThread
  public TopicListFragment$BaseViewHolder_ViewBinding(final TopicListFragment.BaseViewHolder target,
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
    // The button is fetched once as a plain View, so the same object can be cast for the field and
    // can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_fabulous, "field 'mFabulous' and method 'onFabulous'");
    target.mFabulous = Utils.castView(view, R.id.btn_fabulous, "field 'mFabulous'", CheckBox.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFabulous();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment.BaseViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than touching fields that were
    // already cleared.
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
