/*
 * Binds the search activity's SearchView field and routes debounced clicks on the back control to
 * onBack; unbind clears both and may run only once.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class SearchTopicActivity_ViewBinding implements Unbinder {
  private SearchTopicActivity target;
  /**
   * Held only so unbind can detach the back listener, which captures the activity.
   */
  private View backView;
  @UiThread
  public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
    // Looks views up from the decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }


  @UiThread
  public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchTopicActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
