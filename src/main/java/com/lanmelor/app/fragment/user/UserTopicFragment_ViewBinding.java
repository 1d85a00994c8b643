/*
 * Butter Knife binding that attaches the refresh layout and recycler to a UserTopicFragment and
 * releases them. The constructor runs first and fills both fields. unbind clears them once, and a
 * second unbind throws.
 */
package com.lanmelor.app.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife view binding for UserTopicFragment.
 */
public class UserTopicFragment_ViewBinding implements Unbinder {
  private UserTopicFragment target;

  @UiThread
  public UserTopicFragment_ViewBinding(final UserTopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the quoted field.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTopicFragment target = this.target;
    // A repeated unbind fails here, because target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first ensures the guard above catches any second call.
    this.target = null;

    target.mRefresh = null;
    target.mRecycler = null;
  }
}
