/*
 * Binds the location-picking activity to its layout. A required list view and location text are
 * stored in the activity's fields, and taps on the return image go to the activity's onClick.
 * unbind may run once: it nulls those fields and removes the listener.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ForumPublishLocaitonActivity_ViewBinding implements Unbinder {
  private ForumPublishLocaitonActivity target;

  private View returnImgView;

  @UiThread
  public ForumPublishLocaitonActivity_ViewBinding(ForumPublishLocaitonActivity target) {
    // Searching from the decor view only works once the activity's layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPublishLocaitonActivity_ViewBinding(final ForumPublishLocaitonActivity target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.mLocalText = Utils.findRequiredViewAsType(source, R.id.local_txt, "field 'mLocalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    returnImgView = view;
    // The clicked view is passed on, so onClick can check which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishLocaitonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mLocalText = null;

    // Removing the listener drops the view's reference to the anonymous class, and through it to
    // the activity.
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
