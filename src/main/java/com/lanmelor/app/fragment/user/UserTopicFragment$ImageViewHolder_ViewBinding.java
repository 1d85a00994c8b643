/*
 * Extends the base row binding for image rows. The base constructor first binds the shared views
 * and the like click, then the picture grid is bound into mPics. unbind nulls mPics before handing
 * over to the base unbind, which clears the rest.
 */
package com.lanmelor.app.fragment.user;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.MeasureGridView;

public class UserTopicFragment$ImageViewHolder_ViewBinding extends UserTopicFragment$BaseViewHolder_ViewBinding {
  private UserTopicFragment.ImageViewHolder target;

  @UiThread
  public UserTopicFragment$ImageViewHolder_ViewBinding(UserTopicFragment.ImageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mPics'", MeasureGridView.class);
  }

  @Override
  public void unbind() {
    UserTopicFragment.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPics = null;

    super.unbind();
  }
}
