/*
 * Connects a PersonalActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and attaches click listeners that call onPortrait, onBack, onFollow
 * and onChat. The clicked views are kept in fields of this class so unbind can detach their
 * listeners after clearing the activity's view fields. unbind may run once; a second call throws.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.PortraitView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View portraitClick;
  private View backClick;
  private View followClick;
  private View chatClick;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mPortrait field and the portrait click, and castView then checks
    // that the view is a PortraitView. findRequiredView throws when the id is absent, naming the
    // field and the method in its message.
    view = Utils.findRequiredView(source, R.id.im_portrait, "field 'mPortrait' and method 'onPortrait'");
    target.mPortrait = Utils.castView(view, R.id.im_portrait, "field 'mPortrait'", PortraitView.class);
    portraitClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to one preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPortrait();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'mFollow'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.im_sex, "field 'mSex'", ImageView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mMenu'", RadioGroup.class);
    target.mRbFollow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'mRbFollow'", RadioButton.class);
    target.mRbFans = Utils.findRequiredViewAsType(source, R.id.rb_fans, "field 'mRbFans'", RadioButton.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mBottomMenu'", LinearLayout.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'mBg'", ImageView.class);
    // The back, follow and chat areas have no field in the activity; only their views are kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_follow, "method 'onFollow'");
    followClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_chat, "method 'onChat'");
    chatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortrait = null;
    target.mName = null;
    target.mFollow = null;
    target.mSex = null;
    target.mMenu = null;
    target.mRbFollow = null;
    target.mRbFans = null;
    target.mBottomMenu = null;
    target.mBg = null;

    portraitClick.setOnClickListener(null);
    portraitClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    followClick.setOnClickListener(null);
    followClick = null;
    chatClick.setOnClickListener(null);
    chatClick = null;
  }
}
