/*
 * Binds the name, card number, select checkbox and edit views of a LineContactAdapter.ViewHolder
 * from its item view through ButterKnife, and nulls them in unbind().
 */
package com.lanmelor.app.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineContactAdapter.ViewHolder target;

  @UiThread
  public LineContactAdapter$ViewHolder_ViewBinding(LineContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mNo'", TextView.class);
    // cb_select must be a CheckBox in the layout; any other widget type makes this call throw.
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCb'", CheckBox.class);
    target.mUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineContactAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise act on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNo = null;
    target.mCb = null;
    target.mUpdate = null;
  }
}
