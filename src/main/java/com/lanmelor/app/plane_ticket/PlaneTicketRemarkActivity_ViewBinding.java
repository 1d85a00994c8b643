/*
 * Connects the remark activity to its layout. The view-finding step looks up three views by id
 * under a root view, the window's decor view by default, and assigns them to the activity's
 * fields. unbind clears them again and works only once.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class PlaneTicketRemarkActivity_ViewBinding implements Unbinder {
  private PlaneTicketRemarkActivity target;

  @UiThread
  public PlaneTicketRemarkActivity_ViewBinding(PlaneTicketRemarkActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketRemarkActivity_ViewBinding(PlaneTicketRemarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWebView'", WebView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketRemarkActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTvDes = null;
    target.mBottom = null;
  }
}
