/*
 * Connects a SaveTrackActivity to its layout. It binds a title, the right-hand text and two edit
 * fields, and routes clicks on the right text and on the return area to the single onClick method.
 * unbind nulls those fields, removes both listeners, and throws if run twice.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SaveTrackActivity_ViewBinding implements Unbinder {
  private SaveTrackActivity target;

  private View rightTxtClick;
  private View returnLinClick;

  @UiThread
  public SaveTrackActivity_ViewBinding(SaveTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveTrackActivity_ViewBinding(final SaveTrackActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    // right_txt is looked up once. It is used as the rightTxt field after a type check and also as
    // a click source.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick with the clicked view, so that method has to branch
        // on the view to tell the right text from the return area.
        target.onClick(p0);
      }
    });
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.content_edt, "field 'contentEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.rightTxt = null;
    target.nameEdt = null;
    target.contentEdt = null;

    // Listeners are removed through the views stored here, since the target's fields have just
    // been cleared.
    rightTxtClick.setOnClickListener(null);
    rightTxtClick = null;
    returnLinClick.setOnClickListener(null);
    returnLinClick = null;
  }
}
