/*
 * Extends the base binding with a video player looked up under the same gv_pics id that the image
 * grid uses, so the video row layout must give that id a JZVideoPlayerStandard. unbind clears
 * mVideo, then lets the base release the shared fields and listener.
 */
package com.lanmelor.app.fragment.tieba;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanmelor.app.R;

public class TopicListFragment$VideoViewHolder_ViewBinding extends TopicListFragment$BaseViewHolder_ViewBinding {
  private TopicListFragment.VideoViewHolder target;

  @UiThread
  public TopicListFragment$VideoViewHolder_ViewBinding(TopicListFragment.VideoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mVideo = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mVideo'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    TopicListFragment.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;

    super.unbind();
  }
}
