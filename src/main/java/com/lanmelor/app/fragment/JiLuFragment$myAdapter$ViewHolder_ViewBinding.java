/*
 * Binds a list row holder's year label and item container from a row view through ButterKnife
 * helpers, and unbind clears both references so the holder stops pointing at the row's views;
 * unbind may run only once after the constructor.
 */
package com.lanmelor.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class JiLuFragment$myAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiLuFragment.myAdapter.ViewHolder target;

  @UiThread
  public JiLuFragment$myAdapter$ViewHolder_ViewBinding(JiLuFragment.myAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.yearTxt = Utils.findRequiredViewAsType(source, R.id.year_txt, "field 'yearTxt'", TextView.class);
    target.itemLin = Utils.findRequiredViewAsType(source, R.id.item_lin, "field 'itemLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiLuFragment.myAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearTxt = null;
    target.itemLin = null;
  }
}
