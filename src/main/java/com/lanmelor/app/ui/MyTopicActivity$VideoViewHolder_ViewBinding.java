/*
 * Extends the base row binding for video rows. After the base constructor binds the shared fields,
 * the view with id gv_pics (the same id that image rows use for their grid) is cast to a
 * JZVideoPlayerStandard and stored in mVideo. unbind clears it and then calls the base unbind.
 */
package com.lanmelor.app.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lanmelor.app.R;

public class MyTopicActivity$VideoViewHolder_ViewBinding extends MyTopicActivity$BaseViewHolder_ViewBinding {
  private MyTopicActivity.VideoViewHolder target;

  @UiThread
  public MyTopicActivity$VideoViewHolder_ViewBinding(MyTopicActivity.VideoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mVideo = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mVideo'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    MyTopicActivity.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;

    super.unbind();
  }
}
