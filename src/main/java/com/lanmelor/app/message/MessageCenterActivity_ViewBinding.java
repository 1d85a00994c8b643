/*
 * Binds MessageCenterActivity's annotated view fields to views in a layout, and sends clicks on
 * cl_system and cl_order to onSystemMessage and onOrderMessage. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. The
 * two-argument constructor looks up each view by id. unbind clears the fields and the click
 * listeners, and it may run only once.
 */
package com.lanmelor.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener.
   */
  private View view7f0900e3;

  private View view7f0900e2;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type, and the quoted string names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSystemIcon = Utils.findRequiredViewAsType(source, R.id.tv_system_icon, "field 'mSystemIcon'", TextView.class);
    target.mSystemPoint = Utils.findRequiredViewAsType(source, R.id.iv_system_point, "field 'mSystemPoint'", ImageView.class);
    target.mSystemContent = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'mSystemContent'", TextView.class);
    target.mSystemDate = Utils.findRequiredViewAsType(source, R.id.tv_system_date, "field 'mSystemDate'", TextView.class);
    target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.tv_order_icon, "field 'mOrderIcon'", TextView.class);
    target.mOrderPoint = Utils.findRequiredViewAsType(source, R.id.iv_order_point, "field 'mOrderPoint'", ImageView.class);
    target.mOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'mOrderContent'", TextView.class);
    target.mOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mOrderDate'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_system, "method 'onSystemMessage'");
    view7f0900e3 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable, posted to the main
    // thread, has run, which prevents double taps from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_order, "method 'onOrderMessage'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind call throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSystemIcon = null;
    target.mSystemPoint = null;
    target.mSystemContent = null;
    target.mSystemDate = null;
    target.mOrderIcon = null;
    target.mOrderPoint = null;
    target.mOrderContent = null;
    target.mOrderDate = null;
    target.mRecycler = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
