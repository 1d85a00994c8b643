/*
 * Fills the nine view fields of `TopicDetailAdapter.CommentViewHolder` from a comment-row layout
 * and sets them back to null in `unbind`. Seven lookups are required and fail when their id is
 * missing. `mLandlord` and `mPosition` are optional and stay null when the layout has no
 * `txt_landlord` or `im_position`. Unlike the CommentAdapter binding, it sets no click listeners;
 * the adapter wires taps itself in `convert`.
 */
package com.lanmelor.app.topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class TopicDetailAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private TopicDetailAdapter.CommentViewHolder target;

  @UiThread
  public TopicDetailAdapter$CommentViewHolder_ViewBinding(TopicDetailAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    // Optional lookup, so the same holder works with row layouts that include or omit a landlord
    // label.
    target.mLandlord = Utils.findOptionalViewAsType(source, R.id.txt_landlord, "field 'mLandlord'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContent'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.im_pic, "field 'mPic'", ImageView.class);
    target.mPosition = Utils.findOptionalViewAsType(source, R.id.im_position, "field 'mPosition'", TextView.class);
    // `mCount` and `mSecond` are required, so every row layout must contain the sub-comment block
    // even when `convert` hides it.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'mSecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailAdapter.CommentViewHolder target = this.target;
    // The null check keeps unbinding to once per instance; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPortrait = null;
    target.mDate = null;
    target.mName = null;
    target.mLandlord = null;
    target.mContent = null;
    target.mPic = null;
    target.mPosition = null;
    target.mCount = null;
    target.mSecond = null;
  }
}
