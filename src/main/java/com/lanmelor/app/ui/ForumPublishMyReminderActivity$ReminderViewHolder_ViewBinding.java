/*
 * Attaches the four row views of a reminder list item to a ReminderViewHolder and detaches them
 * again. The constructor looks each view up by id in the row's root view and casts it to the
 * field's type, failing if a view is absent. unbind nulls the same fields and may be called only
 * once per binding object.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class ForumPublishMyReminderActivity$ReminderViewHolder_ViewBinding implements Unbinder {
  private ForumPublishMyReminderActivity.ReminderViewHolder target;

  @UiThread
  public ForumPublishMyReminderActivity$ReminderViewHolder_ViewBinding(
      ForumPublishMyReminderActivity.ReminderViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the given row root, so ids from one row never bind into another
    // row's holder.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.txt_nick, "field 'mNick'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContent'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishMyReminderActivity.ReminderViewHolder target = this.target;
    // target is nulled just after this check, so a second call always throws, and the holder's
    // view fields stay null until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortrait = null;
    target.mNick = null;
    target.mContent = null;
    target.mDate = null;
  }
}
