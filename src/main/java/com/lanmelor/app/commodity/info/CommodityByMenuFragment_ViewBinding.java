/*
 * Binds the commodity-by-menu screen. Two RecyclerViews, the title and the filter RadioGroup of
 * CommodityByMenuFragment are looked up from its view. Three views are wired: cb_sx to onClickSx
 * with the tapped view, btn_return to onClickBack and btn_search to onClickSearch. unbind nulls
 * the fields and listeners and may run only once.
 */
package com.lanmelor.app.commodity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanmelor.app.R;

/**
 * Butter Knife view binding for CommodityByMenuFragment.
 */
public class CommodityByMenuFragment_ViewBinding implements Unbinder {
  private CommodityByMenuFragment target;
  private View viewcb_sx;
  private View viewbtn_return;
  private View viewbtn_search;

  @UiThread
  public CommodityByMenuFragment_ViewBinding(final CommodityByMenuFragment target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another type.
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mRecyclerCommodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'mRecyclerCommodity'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'mRgFilter'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_sx, "method 'onClickSx'");
    viewcb_sx = view;
    // cb_sx is looked up only as a plain View, and the tapped view is passed on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onClickBack'");
    viewbtn_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    viewbtn_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityByMenuFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMenu = null;
    target.mRecyclerCommodity = null;
    target.mTitle = null;
    target.mRgFilter = null;
    // The anonymous listeners capture the fragment, so they are removed along with the stored
    // views.
    viewcb_sx.setOnClickListener(null);
    viewcb_sx = null;
    viewbtn_return.setOnClickListener(null);
    viewbtn_return = null;
    viewbtn_search.setOnClickListener(null);
    viewbtn_search = null;
  }
}
