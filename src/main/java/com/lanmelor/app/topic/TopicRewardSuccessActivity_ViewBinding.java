/*
 * Butter Knife binding that looks up the required text view and the next button in the given
 * source view, stores the text view into the activity's mText field and sends clicks on the button
 * to onViewClick through a debouncing listener. The constructor must run on the UI thread before
 * the activity reads mText. unbind reverses both steps and may run only once.
 */
package com.lanmelor.app.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TopicRewardSuccessActivity.
 */
public class TopicRewardSuccessActivity_ViewBinding implements Unbinder {
  private TopicRewardSuccessActivity target;
  /**
   * Kept so unbind can detach the listener from the exact view it was attached to.
   */
  private View viewbtn_next;

  @UiThread
  public TopicRewardSuccessActivity_ViewBinding(final TopicRewardSuccessActivity target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClick'");
    viewbtn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRewardSuccessActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    viewbtn_next.setOnClickListener(null);
    viewbtn_next = null;
  }
}
