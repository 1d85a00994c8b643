/*
 * Binds the four views of a category row to the fields of CommodityTypeAdapter.ViewHolder by id
 * and clears them again in unbind(). unbind() may run only once per binding, and afterwards the
 * holder's view fields are null.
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

public class CommodityTypeAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private CommodityTypeAdapter.ViewHolder target;

	@UiThread
	public CommodityTypeAdapter$ViewHolder_ViewBinding(CommodityTypeAdapter.ViewHolder target, View source)
	{
		this.target = target;

		target.ivCommodityPic = Utils.findRequiredViewAsType(source, R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
		target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
		target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
		// The sales field is found under tv_sales_volume, so the type row layout must contain a
		// view with that id.
		target.tvCommoditySale = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvCommoditySale'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		CommodityTypeAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any later unbind() call throw above.
		this.target = null;

		target.ivCommodityPic = null;
		target.tvCommodityName = null;
		target.tvCommodityPrice = null;
		target.tvCommoditySale = null;
	}
}
