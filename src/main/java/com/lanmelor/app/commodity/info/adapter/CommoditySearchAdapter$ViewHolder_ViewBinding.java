/*
 * Binds the five views of a search result row to the fields of CommoditySearchAdapter.ViewHolder
 * and clears them again. The constructor looks up each view in the row's source view by id.
 * unbind() may run only once, and it leaves the holder's view fields null.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommoditySearchAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private CommoditySearchAdapter.ViewHolder target;

	@UiThread
	public CommoditySearchAdapter$ViewHolder_ViewBinding(CommoditySearchAdapter.ViewHolder target, View source)
	{
		this.target = target;

		// Each lookup fails at once if source has no view with the id or the view has another
		// type, and the quoted string names the field in that error.
		target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'mImage'", ImageView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
		target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
		target.mSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'mSaleVolume'", TextView.class);
		target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		CommoditySearchAdapter.ViewHolder target = this.target;
		// A second unbind() throws here because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImage = null;
		target.mTitle = null;
		target.mPrice = null;
		target.mSaleVolume = null;
		target.mFlowLayout = null;
	}
}
