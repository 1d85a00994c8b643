/*
 * Extends the base row binding for image rows. The base constructor binds the shared fields first,
 * then the grid view is stored in mPics. unbind clears mPics before handing over to the base
 * unbind, which clears the rest.
 */
package com.lanmelor.app.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.MeasureGridView;

public class MyTopicActivity$ImageViewHolder_ViewBinding extends MyTopicActivity$BaseViewHolder_ViewBinding {
  private MyTopicActivity.ImageViewHolder target;

  @UiThread
  public MyTopicActivity$ImageViewHolder_ViewBinding(MyTopicActivity.ImageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'mPics'", MeasureGridView.class);
  }

  @Override
  public void unbind() {
    MyTopicActivity.ImageViewHolder target = this.target;
    // A repeated call fails here, before reaching the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPics = null;

    super.unbind();
  }
}
