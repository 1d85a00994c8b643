/*
 * Binds the contact-list fragment's RecyclerView field and sends debounced taps on fab_add to
 * onClickAdd. unbind nulls the field, removes the listener and releases the view, and throws if it
 * has already run.
 */
package com.lanmelor.app.train.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for ContactListFragment.
 */
public class ContactListFragment_ViewBinding implements Unbinder {
  private ContactListFragment target;
  private View viewfab_add;

  @UiThread
  public ContactListFragment_ViewBinding(final ContactListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onClickAdd'");
    viewfab_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    // Removing the listener stops the view from holding the anonymous listener and the fragment it
    // captured.
    viewfab_add.setOnClickListener(null);
    viewfab_add = null;
  }
}
