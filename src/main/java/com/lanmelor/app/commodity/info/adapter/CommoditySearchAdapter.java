/*
 * Shows commodity search results in a RecyclerView, one row per CommodityModel. onBindViewHolder
 * passes the model at a position to ViewHolder.bind. bind loads the image and writes a coloured
 * price, the title, the sales count and comma-separated label tags. It also attaches a click
 * handler that reports the item and its position to the listener.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommoditySearchAdapter extends RecyclerView.Adapter<CommoditySearchAdapter.ViewHolder>
{
	private List<CommodityModel> mData;

	private OnItemClickListener<CommodityModel> listener;

	public void setOnItemClickListener(OnItemClickListener<CommodityModel> listener)
	{
		this.listener = listener;
	}

	public void setData(List<CommodityModel> data)
	{
		// The list is kept by reference, not copied, and null is allowed and shows no rows.
		mData = data;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.commodity_recycler_search_item, parent, false);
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
		return mData == null ? 0 : mData.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.iv_commodity_pic)
		ImageView mImage;
		@BindView(R.id.tv_title)
		TextView mTitle;
		@BindView(R.id.tv_price)
		TextView mPrice;
		@BindView(R.id.tv_sales_volume)
		TextView mSaleVolume;
		@BindView(R.id.flow_layout)
		TagFlowLayout mFlowLayout;

		public ViewHolder(View itemView)
		{
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		public void bind(final CommodityModel item)
		{
			final Context context = mImage.getContext();
			GlideApp.with(context).load(item.getImage()).into(mImage);

			// The price text is the app_money_value resource filled with getMinPrice as a string,
			// and the whole string is then given one fixed colour.
			String value = context.getString(R.string.app_money_value, String.valueOf(item.getMinPrice()));
			SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")),
					0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mPrice.setText(spannableString);
			mTitle.setText(item.getItemTitle());
			// setText resets the text before the count is appended, so a recycled row never keeps
			// the previous count.
			mSaleVolume.setText("已售");
			mSaleVolume.append(String.valueOf(item.getItemSales()));

			if (!TextUtils.isEmpty(item.getItemLabel()))
			{
				// Labels are split on commas without trimming, so "new,hot" gives two tags. A
				// fresh TagAdapter is built on every bind.
				String[] labels = item.getItemLabel().split(",");
				mFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(labels))
				{
					@Override
					public View getView(FlowLayout parent, int position, String value)
					{
						View label = LayoutInflater.from(context).inflate(R.layout.commodity_recycler_label_item, parent, false);
						TextView tvText = label.findViewById(R.id.tv_text);
						tvText.setText(value);

						return label;
					}
				});
			}
			else
			{
				// With no labels, the tags left over from a recycled row are removed so they don't
				// show under another item.
				mFlowLayout.removeAllViews();
			}

			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (listener != null)
					{
						// getAdapterPosition is read when the click happens, so it reflects the
						// row's current position rather than the one it had at bind.
						listener.onItemClick(item, getAdapterPosition());
					}
				}
			});
		}
	}
}
