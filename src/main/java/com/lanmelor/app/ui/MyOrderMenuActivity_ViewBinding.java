/*
 * Connects MyOrderMenuActivity to its views. The constructor looks up the toolbar and the three
 * menu entries in a source view, stores the toolbar in the activity and routes each entry's click
 * to its matching handler. unbind later detaches those listeners and drops every reference; it may
 * run only once, after construction.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class MyOrderMenuActivity_ViewBinding implements Unbinder {
  private MyOrderMenuActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View view2131297488;

  private View view2131297703;

  private View view2131297599;

  @UiThread
  public MyOrderMenuActivity_ViewBinding(MyOrderMenuActivity target) {
    // With no source given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderMenuActivity_ViewBinding(final MyOrderMenuActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, with the field or method name in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_chu_xing, "method 'onChuXing'");
    view2131297488 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChuXing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yong_che, "method 'onYongChe'");
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYongChe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nong_jia_yuan, "method 'onNongJiaYuan'");
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNongJiaYuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMenuActivity target = this.target;
    // Clearing target before the other steps makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
  }
}
