/*
 * Binds three views of an ImageReplyFragment layout into the fragment's fields and clears them
 * again. The constructor looks up each view by id in the given root and casts it to the field's
 * type, failing if one is missing. unbind must then be called once, after which the fragment no
 * longer holds those views.
 */
package com.lanmelor.app.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.MeasureGridView;

public class ImageReplyFragment_ViewBinding implements Unbinder {
  private ImageReplyFragment target;

  @UiThread
  public ImageReplyFragment_ViewBinding(ImageReplyFragment target, View source) {
    this.target = target;

    target.mReplyWho = Utils.findRequiredViewAsType(source, R.id.txt_reply_who, "field 'mReplyWho'", TextView.class);
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.edit_reply, "field 'mReplay'", EditText.class);
    target.gvPics = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'gvPics'", MeasureGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageReplyFragment target = this.target;
    // Because target is nulled below, a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyWho = null;
    target.mReplay = null;
    target.gvPics = null;
  }
}
