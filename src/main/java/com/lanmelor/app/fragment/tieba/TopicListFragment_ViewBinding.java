/*
 * Butter Knife binding that attaches the recycler and the refresh layout to a TopicListFragment
 * and releases them again. The constructor runs first and fills both fields. unbind clears them
 * once, and a second unbind throws.
 */
package com.lanmelor.app.fragment.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife view binding for TopicListFragment.
 */
public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  @UiThread
  public TopicListFragment_ViewBinding(final TopicListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    // Guards against a second unbind; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind reach the check above and fail.
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
  }
}
