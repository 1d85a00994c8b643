/*
 * Extends the base row binding for video rows. After the shared views and the like click are
 * bound, the view with the gv_pics id is cast to a JZVideoPlayerStandard and stored in mVideo.
 * unbind clears mVideo and then calls the base unbind.
 */
package com.lanmelor.app.fragment.user;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanmelor.app.R;

public class UserTopicFragment$VideoViewHolder_ViewBinding extends UserTopicFragment$BaseViewHolder_ViewBinding {
  private UserTopicFragment.VideoViewHolder target;

  @UiThread
  public UserTopicFragment$VideoViewHolder_ViewBinding(UserTopicFragment.VideoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mVideo = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mVideo'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    UserTopicFragment.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;

    super.unbind();
  }
}
