/*
 * Connects the dialog's eight view fields to views looked up by id in the inflated layout, and
 * sends clicks on add, reduce, confirm and close to the dialog's handler methods. The constructor
 * does all lookups and listener setup at once. Required lookups throw if a view is missing or has
 * the wrong type. unbind undoes both: it clears the fields and listeners, and a second call
 * throws.
 */
package com.lanmelor.app.commodity.info.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommoditySpecificationsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private CommoditySpecificationsDialog target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131297446;

  private View view2131297631;

  private View view2131296400;

  private View view2131296701;

  @UiThread
  public CommoditySpecificationsDialog_ViewBinding(final CommoditySpecificationsDialog target,
      View source) {
    this.target = target;

    // Reused as a temporary for each click-target lookup.
    View view;
    target.mCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mCommodityPic'", ImageView.class);
    target.mCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mCommodityPrice'", TextView.class);
    target.mCommodityStock = Utils.findRequiredViewAsType(source, R.id.tv_commodity_stock, "field 'mCommodityStock'", TextView.class);
    target.mCommodityFirstSpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_first_spec, "field 'mCommodityFirstSpec'", TextView.class);
    target.mFirstSpec = Utils.findRequiredViewAsType(source, R.id.tfl_first_spec, "field 'mFirstSpec'", TagFlowLayout.class);
    target.mCommoditySecondSpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_second_spec, "field 'mCommoditySecondSpec'", TextView.class);
    target.mSecondSpec = Utils.findRequiredViewAsType(source, R.id.tfl_second_spec, "field 'mSecondSpec'", TagFlowLayout.class);
    target.mCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'mCommodityNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickAdd'");
    view2131297446 = view;
    // DebouncingOnClickListener stops quick repeated clicks from all reaching the handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClickReduce'");
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySpecificationsDialog target = this.target;
    // Calling unbind twice fails here instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its view references after its view is destroyed.
    target.mCommodityPic = null;
    target.mCommodityPrice = null;
    target.mCommodityStock = null;
    target.mCommodityFirstSpec = null;
    target.mFirstSpec = null;
    target.mCommoditySecondSpec = null;
    target.mSecondSpec = null;
    target.mCommodityNum = null;

    // Removing the listeners stops the views from holding a reference to the dialog through the
    // anonymous handlers.
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
