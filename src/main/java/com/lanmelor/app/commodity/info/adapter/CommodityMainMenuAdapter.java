/*
 * Shows main-page menu entries and reports taps to an optional listener. Each row shows an icon,
 * loaded by Glide from the item's picture, and the item's category name. setData replaces the list
 * and redraws all rows.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityMainMenuAdapter extends RecyclerView.Adapter<CommodityMainMenuAdapter.ViewHolder> {

    /**
     * This field is public and null until setData, and a null list gives a count of 0.
     */
    public List<CommodityMainPageModel.MainMenuModel> mData;
    private OnItemClickListener<CommodityMainPageModel.MainMenuModel> listener;

    public void setListener(OnItemClickListener<CommodityMainPageModel.MainMenuModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commodity_recycler_main_menu_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_icon)
        ImageView ivMenuIcon;

        @BindView(R.id.tv_menu_text)
        TextView tvMenuText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CommodityMainPageModel.MainMenuModel item) {
            GlideApp.with(ivMenuIcon.getContext())
                    .load(item.getPic())
                    .into(ivMenuIcon);
            tvMenuText.setText(item.getCategoryname());

            // A new listener is attached on each bind, so it refers to the item now shown in this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition is read at tap time, so the index reflects changes
                        // made after binding.
                        listener.onItemClick(item, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setData(List<CommodityMainPageModel.MainMenuModel> data) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        mData = data;
        notifyDataSetChanged();
    }
}
