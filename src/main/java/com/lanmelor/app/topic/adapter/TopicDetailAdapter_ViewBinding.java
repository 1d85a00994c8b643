/*
 * Looks up the views of one topic detail layout, stores them in a TopicDetailAdapter's fields and
 * routes taps on the portrait, follow, reward and likes views to the adapter's handlers. unbind
 * must be called exactly once to clear those fields and detach the click listeners.
 */
package com.lanmelor.app.topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class TopicDetailAdapter_ViewBinding implements Unbinder {
  private TopicDetailAdapter target;

  private View portraitView;
  private View followView;
  private View rewardView;
  private View likesView;

  /**
   * The caller supplies the root view to search; each required lookup throws if its id is absent
   * or the view has the wrong type.
   */
  @UiThread
  public TopicDetailAdapter_ViewBinding(final TopicDetailAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_portrait, "field 'mPortrait' and method 'onPortrait'");
    target.mPortrait = Utils.castView(view, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    // Each clickable view is kept in its own field besides the adapter's, so unbind can still
    // remove its listener after the adapter fields are nulled.
    portraitView = view;
    // Debounced click listeners let a rapid double tap reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPortrait();
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_follow, "field 'mFollow' and method 'onFollow'");
    target.mFollow = Utils.castView(view, R.id.txt_follow, "field 'mFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollow();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContent'", TextView.class);
    // The position view is optional: a layout without it leaves mPosition null instead of failing,
    // so the adapter sees null there.
    target.mPosition = Utils.findOptionalViewAsType(source, R.id.im_position, "field 'mPosition'", TextView.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mReward' and method 'onReward'");
    target.mReward = Utils.castView(view, R.id.btn_next, "field 'mReward'", Button.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReward();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_likes, "field 'mLikes' and method 'onLikes'");
    target.mLikes = Utils.castView(view, R.id.btn_likes, "field 'mLikes'", Button.class);
    likesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailAdapter target = this.target;
    // A second call fails here rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortrait = null;
    target.mDate = null;
    target.mFollow = null;
    target.mName = null;
    target.mContent = null;
    target.mPosition = null;
    target.mImages = null;
    target.mReward = null;
    target.mLikes = null;

    // Listeners are removed as well as references dropped, so the views no longer call into the
    // adapter if they outlive the binding.
    portraitView.setOnClickListener(null);
    portraitView = null;
    followView.setOnClickListener(null);
    followView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    likesView.setOnClickListener(null);
    likesView = null;
  }
}
