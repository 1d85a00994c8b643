/*
 * Binds the views of the commodity detail fragment's layout into that fragment's fields and
 * connects seven clickable views to its handler methods; unbind undoes all of it. The constructor
 * looks up each view in the given source by id and casts it to the field's type. It also stores
 * every view that gets a listener in its own field, so unbind can detach that listener later. The
 * constructor runs once per source view and unbind may follow it only once: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.lanmelor.app.commodity.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class CommodityDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
	 * unbind is detected.
	 */
	private CommodityDetailFragment target;
	
	/**
	 * Each of these fields keeps one view that was given a click listener, so unbind can remove
	 * the listener and drop the reference.
	 */
	private View                     view2131297458;
	private View                     view2131296696;
	private View                     view2131296737;
	private View                     view2131297293;
	private View                     view2131296394;
	private View                     view2131296396;
	private View                     view2131297528;
	
	@UiThread
	public CommodityDetailFragment_ViewBinding(final CommodityDetailFragment target, View source) {
		this.target = target;
		
		View view;
		// findRequiredViewAsType fails when the id is not found in source or the view is not of
		// the given class; the quoted text only names the member in the resulting error message.
		target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mPager'", ViewPager.class);
		target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
		target.mCommodityPrice = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mCommodityPrice'", TextView.class);
		target.mCommodityName = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityName'", TextView.class);
		target.mCommodityCost = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_cost, "field 'mCommodityCost'", TextView.class);
		target.mCommoditySale = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_sale, "field 'mCommoditySale'", TextView.class);
		target.mCommodityPlace = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_origin_place, "field 'mCommodityPlace'", TextView.class);
		target.mCommodityEvaluate = Utils
			.findRequiredViewAsType(source, R.id.tv_commodity_evaluate, "field 'mCommodityEvaluate'", TextView.class);
		target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
		// tv_all_evaluate is both a field and a click target, so it is looked up once as a plain
		// View, cast for the field, and kept for its listener.
		view = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'mAllEvaluate' and method 'onClickAllEvaluate'");
		target.mAllEvaluate = Utils.castView(view, R.id.tv_all_evaluate, "field 'mAllEvaluate'", TextView.class);
		view2131297458 = view;
		// DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself, so a
		// rapid double tap reaches onClickAllEvaluate once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickAllEvaluate();
			}
		});
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWebView'", WebView.class);
		target.tvCommodityNumber = Utils
			.findRequiredViewAsType(source, R.id.tv_cmmodity_number, "field 'tvCommodityNumber'", TextView.class);
		// The back, share, cart, add-to-cart, buy and customer views are bound only for clicks; no
		// fragment field holds them.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
		view2131296696 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickBack();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickShare'");
		view2131296737 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickShare();
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "method 'onClickShoppingCart'");
		view2131297293 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickShoppingCart();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_add_shopping_cart, "method 'onClickAddShoppingCart'");
		view2131296394 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickAddShoppingCart();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClickCreateOrder'");
		view2131296396 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickCreateOrder();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onClickCustomer'");
		view2131297528 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClickCustomer();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		CommodityDetailFragment target = this.target;
		// Without this check a second call would reach the view fields that the first call already
		// set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Nulling the fragment's fields drops its references to the views of the bound layout.
		target.mPager = null;
		target.mImageCount = null;
		target.mCommodityPrice = null;
		target.mCommodityName = null;
		target.mCommodityCost = null;
		target.mCommoditySale = null;
		target.mCommodityPlace = null;
		target.mCommodityEvaluate = null;
		target.mFlContainer = null;
		target.mAllEvaluate = null;
		target.mWebView = null;
		target.tvCommodityNumber = null;
		
		// Each listener is removed before its view field is cleared, because the anonymous
		// listeners hold the fragment as target.
		view2131297458.setOnClickListener(null);
		view2131297458 = null;
		view2131296696.setOnClickListener(null);
		view2131296696 = null;
		view2131296737.setOnClickListener(null);
		view2131296737 = null;
		view2131297293.setOnClickListener(null);
		view2131297293 = null;
		view2131296394.setOnClickListener(null);
		view2131296394 = null;
		view2131296396.setOnClickListener(null);
		view2131296396 = null;
		view2131297528.setOnClickListener(null);
		view2131297528 = null;
	}
}
