/*
 * Connects TopicRewardActivity's toolbar, payment radio group, balance option and amount text to
 * views found under the source view, and sends debounced clicks on the confirm button to the
 * activity's onViewClick. The constructor must run before the activity reads these fields; unbind
 * clears them and detaches the listener.
 */
package com.lanmelor.app.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for TopicRewardActivity.
 */
public class TopicRewardActivity_ViewBinding implements Unbinder {
  private TopicRewardActivity target;
  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View viewbtn_reward_confirm;

  @UiThread
  public TopicRewardActivity_ViewBinding(final TopicRewardActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'mBalance'", RadioButton.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reward_confirm, "method 'onViewClick'");
    viewbtn_reward_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRewardActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rgPay = null;
    target.mBalance = null;
    target.mMoney = null;
    viewbtn_reward_confirm.setOnClickListener(null);
    viewbtn_reward_confirm = null;
  }
}
