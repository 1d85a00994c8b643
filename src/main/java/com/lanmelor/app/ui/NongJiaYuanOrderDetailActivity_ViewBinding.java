/*
 * Looks up the order-detail views in an activity's view tree, stores them on the activity's
 * fields, and routes clicks on the action button to onOPr. The binding must be created on the UI
 * thread after the layout is set. Unbind undoes this once: it nulls every field and detaches the
 * click listener.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class NongJiaYuanOrderDetailActivity_ViewBinding implements Unbinder {
  private NongJiaYuanOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View oprView;

  @UiThread
  public NongJiaYuanOrderDetailActivity_ViewBinding(NongJiaYuanOrderDetailActivity target) {
    // Without an explicit root, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NongJiaYuanOrderDetailActivity_ViewBinding(final NongJiaYuanOrderDetailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mOrderNo'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStart'", TextView.class);
    target.mStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'mStop'", TextView.class);
    target.mRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'mRoomType'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    View view;
    // The button is looked up once and serves both the field and the click binding. A missing id
    // or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_opr, "field 'mOpr' and method 'onOPr'");
    target.mOpr = Utils.castView(view, R.id.btn_opr, "field 'mOpr'", Button.class);
    oprView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot open the review
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOPr();
      }
    });
    target.mRzName = Utils.findRequiredViewAsType(source, R.id.tv_guke_name, "field 'mRzName'", TextView.class);
    target.mRzPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mRzPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NongJiaYuanOrderDetailActivity target = this.target;
    // A second unbind fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mName = null;
    target.mOrderNo = null;
    target.mStart = null;
    target.mStop = null;
    target.mRoomType = null;
    target.mTotalPrice = null;
    target.mOpr = null;
    target.mRzName = null;
    target.mRzPhone = null;

    oprView.setOnClickListener(null);
    oprView = null;
  }
}
