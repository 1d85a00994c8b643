/*
 * Binds a comment-list activity to its layout. A recycler, a title text and a SmartRefreshLayout
 * are looked up as required views and stored in the activity, and taps on the return row call
 * onClickBack. Unlike the other bindings here, the clicked view is not passed, so the handler
 * takes no arguments. Unbinding clears the three fields and the listener, and throws if it has
 * already run.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmelor.app.R;

public class ForumPublishMyCommentActivity_ViewBinding implements Unbinder {
  private ForumPublishMyCommentActivity target;

  private View returnLinView;

  @UiThread
  public ForumPublishMyCommentActivity_ViewBinding(ForumPublishMyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPublishMyCommentActivity_ViewBinding(final ForumPublishMyCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
    // The cast to SmartRefreshLayout fails at bind time if the layout places another view type
    // under this id.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClickBack'");
    returnLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Debounced, so repeated taps in quick succession trigger a single back action.
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishMyCommentActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTitle = null;
    target.mRefresh = null;

    returnLinView.setOnClickListener(null);
    returnLinView = null;
  }
}
