/*
 * Extends the base binding with the picture grid. The superclass first binds the shared header,
 * counters and like button, then gv_pics is stored as mPics. unbind clears mPics before handing
 * off to the base unbind, which detaches the like listener.
 */
package com.lanmelor.app.fragment.tieba;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.MeasureGridView;

public class TopicListFragment$ImageViewHolder_ViewBinding extends TopicListFragment$BaseViewHolder_ViewBinding {
  private TopicListFragment.ImageViewHolder target;

  @UiThread
  public TopicListFragment$ImageViewHolder_ViewBinding(TopicListFragment.ImageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mPics'", MeasureGridView.class);
  }

  @Override
  public void unbind() {
    TopicListFragment.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPics = null;

    super.unbind();
  }
}
