/*
 * Looks up the views of a comment row inside `source` and stores them in CommentAdapter's fields,
 * and routes reply-button taps to `target.onOpr()`; `unbind` undoes both. The required lookups
 * fail when the layout lacks the id, while `im_position` may be absent and then leaves `mPosition`
 * null.
 */
package com.lanmelor.app.topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  /**
   * Kept only so `unbind` can detach the click listener it installed.
   */
  private View btnReply;

  @UiThread
  public CommentAdapter_ViewBinding(final CommentAdapter target, View source) {
    this.target = target;

    View view;
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContent'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.im_pic, "field 'mPic'", ImageView.class);
    target.mPosition = Utils.findOptionalViewAsType(source, R.id.im_position, "field 'mPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onOpr'");
    btnReply = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls `onOpr` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter target = this.target;
    // A second `unbind` on the same instance throws here, because the first call nulled `target`.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // `target` is cleared before the views so that any later call fails the check above.
    this.target = null;

    target.mPortrait = null;
    target.mDate = null;
    target.mName = null;
    target.mContent = null;
    target.mPic = null;
    target.mPosition = null;

    // Detaching the listener drops the button's reference to the anonymous class, which holds
    // `target`.
    btnReply.setOnClickListener(null);
    btnReply = null;
  }
}
