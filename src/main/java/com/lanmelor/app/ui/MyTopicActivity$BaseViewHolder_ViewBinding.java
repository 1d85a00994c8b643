/*
 * Connects a MyTopicActivity.BaseViewHolder to one list row. The constructor finds the divider,
 * portrait, text fields and like checkbox inside the row view, stores them on the holder and sends
 * clicks on the like box to onFabulous. unbind reverses this by nulling each field and detaching
 * the click listener. It is the base that the image and video row bindings extend and call last.
 */
package com.lanmelor.app.ui;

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

public class MyTopicActivity$BaseViewHolder_ViewBinding implements Unbinder {
  private MyTopicActivity.BaseViewHolder target;

  private View view2131296406;

  @UiThread
  public MyTopicActivity$BaseViewHolder_ViewBinding(final MyTopicActivity.BaseViewHolder target,
      View source) {
    this.target = target;

    View view;
    // mLine is fetched as a plain View, so no type cast is checked for it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNick'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mPosition'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.txt_see, "field 'mSee'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'mComment'", TextView.class);
    // The like box is looked up once and used twice: as the mFabulous field after a CheckBox cast,
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_fabulous, "field 'mFabulous' and method 'onFabulous'");
    target.mFabulous = Utils.castView(view, R.id.btn_fabulous, "field 'mFabulous'", CheckBox.class);
    view2131296406 = view;
    // Clicks go through a debouncing listener, so a rapid second tap does not fire onFabulous
    // twice.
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
    MyTopicActivity.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears means a repeated call fails at the check above instead of
    // touching the holder again.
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
