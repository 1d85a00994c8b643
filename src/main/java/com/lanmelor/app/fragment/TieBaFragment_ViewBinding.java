/*
 * Connects TieBaFragment's fields and click handlers to its layout. The constructor finds each
 * view by id with a type check and sends clicks on the keyword field, the message area and the
 * action button to onClick, onMessageAction and onClickAction. The three clickable views are kept
 * in fields so unbind can detach their listeners as well as clear every field, after which the
 * binding cannot be used again.
 */
package com.lanmelor.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class TieBaFragment_ViewBinding implements Unbinder {
  private TieBaFragment target;

  private View keywordView;

  private View flMsgView;

  private View btnActionView;

  @UiThread
  public TieBaFragment_ViewBinding(final TieBaFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtWeather = Utils.findRequiredViewAsType(source, R.id.txt_weather, "field 'mTxtWeather'", TextView.class);
    target.mWeather = Utils.findRequiredViewAsType(source, R.id.im_weather, "field 'mWeather'", ImageView.class);
    // The keyword view is both a field and a click source, so it is looked up once and then cast,
    // with both uses named in the error text.
    view = Utils.findRequiredView(source, R.id.txt_keyword, "field 'mTxtSearchKeyWord' and method 'onClick'");
    target.mTxtSearchKeyWord = Utils.castView(view, R.id.txt_keyword, "field 'mTxtSearchKeyWord'", TextView.class);
    keywordView = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeated taps run the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
    target.rbFresh = Utils.findRequiredViewAsType(source, R.id.rb_fresh, "field 'rbFresh'", RadioButton.class);
    target.rbFollow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'rbFollow'", RadioButton.class);
    target.rbNearBy = Utils.findRequiredViewAsType(source, R.id.rb_nearby, "field 'rbNearBy'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onMessageAction'");
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onClickAction'");
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TieBaFragment target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtWeather = null;
    target.mWeather = null;
    target.mTxtSearchKeyWord = null;
    target.mRgMenu = null;
    target.rbFresh = null;
    target.rbFollow = null;
    target.rbNearBy = null;

    // Removing the listeners drops their references to the fragment.
    keywordView.setOnClickListener(null);
    keywordView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
