/*
 * Links AgritainmentReserveActivity's annotated fields to the views in its layout and connects the
 * clickable views to its handlers. Each click listener is a DebouncingOnClickListener, which
 * ignores taps that come in quick succession. The clickable views are kept in fields so unbind can
 * detach their listeners and null every bound field. A binding can be undone only once.
 */
package com.lanmelor.app.line.farm_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

/**
 * Keeps the target and each clicked view from construction until unbind, which releases them.
 */
public class AgritainmentReserveActivity_ViewBinding implements Unbinder {
  private AgritainmentReserveActivity target;

  /**
   * Stored only so unbind can remove the listeners attached in the constructor.
   */
  private View tvStartView;
  private View tvStopView;
  private View totalPriceView;
  private View jiaView;
  private View jianView;
  private View addContactView;
  private View commitView;

  /**
   * Looks views up from the window's decor view, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public AgritainmentReserveActivity_ViewBinding(AgritainmentReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgritainmentReserveActivity_ViewBinding(final AgritainmentReserveActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    // The start and stop date views share one handler, onClickDate, so tapping either opens date
    // selection.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClickDate'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onClickDate'");
    target.mTvStop = Utils.castView(view, R.id.tv_stop, "field 'mTvStop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    // The three edit fields get no listeners; the activity reads their text when handling clicks.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'mTotalPrice' and method 'onPrice'");
    target.mTotalPrice = Utils.castView(view, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
    totalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrice();
      }
    });
    target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    // The plus, minus, add-contact and commit views are never stored on the activity; they only
    // carry clicks, so they are kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_jia, "method 'onJia'");
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJia();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian, "method 'onJian'");
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "method 'onAddContract'");
    addContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgritainmentReserveActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any later use of these views in the activity fails instead of
    // touching a detached layout.
    target.mToolbar = null;
    target.mTvDate = null;
    target.mTvName = null;
    target.mTvLabel = null;
    target.mTvStart = null;
    target.mTvStop = null;
    target.mEtNumber = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTotalPrice = null;
    target.mLLBottom = null;
    target.mTvDays = null;

    // Removing each listener drops the views' references to the activity before the view fields
    // are cleared.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    totalPriceView.setOnClickListener(null);
    totalPriceView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    addContactView.setOnClickListener(null);
    addContactView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
