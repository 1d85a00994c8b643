package com.lanmelor.app.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

/**
 * Butter Knife view binding for TrainTicketMainFragment.
 */
public class TrainTicketMainFragment_ViewBinding implements Unbinder {
  private TrainTicketMainFragment target;

  @UiThread
  public TrainTicketMainFragment_ViewBinding(final TrainTicketMainFragment target, View source) {
    this.target = target;

    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_plane_date, "field 'tvDate'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_plane_start, "field 'tvStart'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_plane_stop, "field 'tvStop'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.cbGt = Utils.findRequiredViewAsType(source, R.id.cb_gt, "field 'cbGt'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChange = null;
    target.tvDate = null;
    target.tvStart = null;
    target.tvStop = null;
    target.banner = null;
    target.cbGt = null;
  }
}
