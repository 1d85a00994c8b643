/*
 * Binds the views of an order-detail screen to fields of an OrderDetailActivity and wires five of
 * them to the activity's single onClick handler. The constructor looks up each view by resource id
 * under a root view, stores it on the activity, and keeps the clickable views in its own fields.
 * unbind undoes this: it clears the activity's fields and detaches every listener. It must run
 * after construction and only once, since a second call throws.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null in unbind and doubles as the "already unbound"
   * flag.
   */
  private OrderDetailActivity target;

  /**
   * The five View fields keep the clickable views so unbind can remove their listeners, including
   * the two with no matching activity field.
   */
  private View goremarkView;

  private View cancleView;

  private View exitView;

  private View returnLinView;

  private View quicklypayView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be found in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.distanceTxt = Utils.findRequiredViewAsType(source, R.id.distance_txt, "field 'distanceTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.bondTxt = Utils.findRequiredViewAsType(source, R.id.bond_txt, "field 'bondTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'numTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.payTxt = Utils.findRequiredViewAsType(source, R.id.pay_txt, "field 'payTxt'", TextView.class);
    target.ordernumTxt = Utils.findRequiredViewAsType(source, R.id.ordernum_txt, "field 'ordernumTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance serves the activity field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.goremark_txt, "field 'goremarkTxt' and method 'onClick'");
    target.goremarkTxt = Utils.castView(view, R.id.goremark_txt, "field 'goremarkTxt'", TextView.class);
    goremarkView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same target.onClick, so that method must tell the views
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onClick'");
    target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'totalTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_txt, "field 'exitTxt' and method 'onClick'");
    target.exitTxt = Utils.castView(view, R.id.exit_txt, "field 'exitTxt'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.payLin = Utils.findRequiredViewAsType(source, R.id.pay_lin, "field 'payLin'", LinearLayout.class);
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    target.orderRel = Utils.findRequiredViewAsType(source, R.id.order_rel, "field 'orderRel'", RelativeLayout.class);
    // This view and quicklypay_txt only get a click listener and no activity field, so this class
    // holds the only references to them.
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    returnLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quicklypay_txt, "method 'onClick'");
    quicklypayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips even if the rest of this
    // method throws.
    this.target = null;

    // Nulling the activity's fields keeps it from holding the view tree after unbinding.
    target.headTitle = null;
    target.statusTxt = null;
    target.img = null;
    target.titleTxt = null;
    target.distanceTxt = null;
    target.priceTxt = null;
    target.bondTxt = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.addressTxt = null;
    target.numTxt = null;
    target.contentTxt = null;
    target.payTxt = null;
    target.ordernumTxt = null;
    target.timeTxt = null;
    target.goremarkTxt = null;
    target.cancleTxt = null;
    target.totalTxt = null;
    target.exitTxt = null;
    target.payLin = null;
    target.bottomLin = null;
    target.orderRel = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // the activity.
    goremarkView.setOnClickListener(null);
    goremarkView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    returnLinView.setOnClickListener(null);
    returnLinView = null;
    quicklypayView.setOnClickListener(null);
    quicklypayView = null;
  }
}
