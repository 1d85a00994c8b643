/*
 * ButterKnife binding for LineDetailFragment: the constructor looks up six views by id from the
 * source view and stores them in the fragment's fields, then attaches debounced click listeners to
 * three views. Two of those views call onClickMoreDate and the third calls onClickCustomer. The
 * three clickable views are kept so unbind can detach their listeners. unbind clears every field
 * it set and may be called only once.
 */
package com.lanmelor.app.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LineDetailFragment target;

  /**
   * Kept so unbind can remove this view's click listener later.
   */
  private View view2131297595;

  private View view2131296429;

  private View view2131297528;

  @UiThread
  public LineDetailFragment_ViewBinding(final LineDetailFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mLineImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mLineImage'", ImageView.class);
    target.mLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mLineTitle'", TextView.class);
    target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'mLinePrice'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'mWebView'", WebView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mMenu'", RadioGroup.class);
    target.mRecyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mRecyclerCalendar'", RecyclerView.class);
    view2131297595 = Utils.findRequiredView(source, R.id.tv_more_date, "method 'onClickMoreDate'");
    // A debouncing listener ignores further clicks until the current click has been handled, so a
    // double tap calls onClickMoreDate once.
    view2131297595.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreDate();
      }
    });
    // The booking button is bound to the same handler as the more-date text.
    view2131296429 = Utils.findRequiredView(source, R.id.btn_yd, "method 'onClickMoreDate'");
    view2131296429.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreDate();
      }
    });
    view2131297528 = Utils.findRequiredView(source, R.id.tv_customer, "method 'onClickCustomer'");
    view2131297528.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call reaches the check above.
    this.target = null;

    target.mLineImage = null;
    target.mLineTitle = null;
    target.mLinePrice = null;
    target.mWebView = null;
    target.mMenu = null;
    target.mRecyclerCalendar = null;

    // Removing each listener drops the closure that references the fragment before the view
    // reference itself is released.
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
  }
}
