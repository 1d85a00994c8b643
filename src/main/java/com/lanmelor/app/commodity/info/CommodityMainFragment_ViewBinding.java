/*
 * Binds a CommodityMainFragment to its layout. Eleven widgets are looked up by id into the
 * fragment's fields, and five views get click handlers that call back into the fragment. The
 * search field calls onClickSearch(). The shopping-cart row and the three images share
 * onViewClicked(View), which receives the tapped view so the fragment can tell them apart by id.
 * The listener-bearing views are kept in this object so unbind() can detach them; unbind() runs
 * once, after which the fragment's view fields are null.
 */
package com.lanmelor.app.commodity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

/**
 * Butter Knife view binding for CommodityMainFragment.
 */
public class CommodityMainFragment_ViewBinding implements Unbinder {
  private CommodityMainFragment target;
  /**
   * Views that received click listeners, held here so unbind() can clear those listeners; the
   * search field and cart row have no fragment field to reach them through.
   */
  private View viewedt_search;
  private View viewrl_shopping_cart;
  private View viewiv_left;
  private View viewiv_right_top;
  private View viewiv_right_bottom;

  @UiThread
  public CommodityMainFragment_ViewBinding(final CommodityMainFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class; the string
    // names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom, "field 'ivRightBottom'", ImageView.class);
    target.recyclerCommodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recyclerCommodity'", RecyclerView.class);
    target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_cmmodity_number, "field 'tvCommodityNumber'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'tvRightTop'", TextView.class);
    target.tvRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom, "field 'tvRightBottom'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // One local is reused for each clickable view; the field copy taken right after each lookup is
    // what unbind() later uses.
    View view;
    view = Utils.findRequiredView(source, R.id.edt_search, "method 'onClickSearch'");
    viewedt_search = view;
    // The debouncing listener ignores further taps until the main thread has processed the current
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "method 'onViewClicked'");
    viewrl_shopping_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left is also bound above as ivLeft; the same view is found again here to attach its click
    // handler, and the two right-hand images work the same way.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewiv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'onViewClicked'");
    viewiv_right_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_bottom, "method 'onViewClicked'");
    viewiv_right_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityMainFragment target = this.target;
    // The first unbind() leaves target null, so a repeated call throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerMenu = null;
    target.ivLeft = null;
    target.ivRightTop = null;
    target.ivRightBottom = null;
    target.recyclerCommodity = null;
    target.tvCommodityNumber = null;
    target.tvLeft = null;
    target.tvRightTop = null;
    target.tvRightBottom = null;
    target.srlRefresh = null;
    // Removing the listeners means the anonymous handlers, which hold the fragment, are no longer
    // reachable through these views after unbind.
    viewedt_search.setOnClickListener(null);
    viewedt_search = null;
    viewrl_shopping_cart.setOnClickListener(null);
    viewrl_shopping_cart = null;
    viewiv_left.setOnClickListener(null);
    viewiv_left = null;
    viewiv_right_top.setOnClickListener(null);
    viewiv_right_top = null;
    viewiv_right_bottom.setOnClickListener(null);
    viewiv_right_bottom = null;
  }
}
