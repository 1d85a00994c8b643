package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for PlaneTicketRefundActivity.
 */
public class PlaneTicketRefundActivity_ViewBinding implements Unbinder {
  private PlaneTicketRefundActivity target;
  private View viewbtn_commit;

  @UiThread
  public PlaneTicketRefundActivity_ViewBinding(final PlaneTicketRefundActivity target, View source) {
    this.target = target;

    target.mContactContainer = Utils.findRequiredViewAsType(source, R.id.ll_contact_container, "field 'mContactContainer'", LinearLayout.class);
    target.mRefundCost = Utils.findRequiredViewAsType(source, R.id.tv_refund_cost, "field 'mRefundCost'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtn'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickCommit'");
    viewbtn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactContainer = null;
    target.mRefundCost = null;
    target.mBtn = null;
    target.mToolbar = null;
    viewbtn_commit.setOnClickListener(null);
    viewbtn_commit = null;
  }
}
