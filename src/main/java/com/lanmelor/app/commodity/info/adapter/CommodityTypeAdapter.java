/*
 * Lists the commodities of one category in a RecyclerView, one row per CommodityModel. setData
 * swaps in a new list and redraws every row. Each bind loads the picture and sets the title, a
 * coloured price and the sales count. It also wires a click that passes the item and its current
 * adapter position to the listener, if one is set. Unlike the search list, these rows show no
 * labels.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;

import java.util.List;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityTypeAdapter extends RecyclerView.Adapter<CommodityTypeAdapter.ViewHolder>
{
	private List<CommodityModel> mData;

	private OnItemClickListener<CommodityModel> listener;

	public void setOnItemClickListener(OnItemClickListener<CommodityModel> listener)
	{
		this.listener = listener;
	}

	public void setData(List<CommodityModel> data)
	{
		mData = data;
		// notifyDataSetChanged is needed because the adapter does not compare the old and new
		// lists.
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.commodity_recycler_type_item, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		holder.bind(mData.get(position));
	}

	@Override
	public int getItemCount()
	{
		// A null list before the first setData counts as zero rows, so onBindViewHolder is never
		// asked for an index.
		return mData == null ? 0 : mData.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.iv_commodity_pic)
		ImageView ivCommodityPic;
		@BindView(R.id.tv_commodity_name)
		TextView tvCommodityName;
		@BindView(R.id.tv_commodity_price)
		TextView tvCommodityPrice;
		@BindView(R.id.tv_sales_volume)
		TextView tvCommoditySale;

		public ViewHolder(View itemView)
		{
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		public void bind(final CommodityModel item)
		{
			final Context context = ivCommodityPic.getContext();
			GlideApp.with(context).load(item.getImage()).into(ivCommodityPic);
			tvCommodityName.setText(item.getItemTitle());

			// String.valueOf renders the price as Java prints it before app_money_value wraps it,
			// and the span below covers the full formatted string.
			String value = context.getString(R.string.app_money_value, String.valueOf(item.getMinPrice()));
			SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")),
					0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvCommodityPrice.setText(spannableString);
			tvCommoditySale.setText("已售:");
			tvCommoditySale.append(String.valueOf(item.getItemSales()));

			// Each bind replaces the click listener with one that captures this row's item, so a
			// recycled row reports its new item.
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (listener != null)
					{
						listener.onItemClick(item, getAdapterPosition());
					}
				}
			});
		}
	}
}
