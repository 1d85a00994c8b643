/*
 * Lists menu categories and keeps exactly one selected once data is set. setData selects the first
 * item, and a row tap moves the selection, tells the listener and redraws every row, so only the
 * selected row carries the highlight styling. getCheckModel exposes the current selection to
 * callers.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;

public class CommodityByMenuAdapter extends RecyclerView.Adapter<CommodityByMenuAdapter.ViewHolder> {

    private List<CommodityMenuModel> mData = new ArrayList<>();

    /**
     * The selection is matched by reference, so an equal but different object from a later list is
     * not highlighted. It stays null until setData receives a non-empty list.
     */
    private CommodityMenuModel clickModel;

    public CommodityMenuModel getCheckModel() {
        return clickModel;
    }

    private OnItemClickListener<CommodityMenuModel> listener;

    public void setListener(OnItemClickListener<CommodityMenuModel> listener) {
        this.listener = listener;
    }

    public void setData(List<CommodityMenuModel> data) {
        // A null or empty list is ignored, leaving the previous rows and selection in place.
        // Otherwise the caller's list is stored as is, not copied.
        if (data != null && data.size() > 0) {
            clickModel = data.get(0);
            mData = data;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.line_recycler_more_spot_menu_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_menu_text)
        TextView mMenuText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CommodityMenuModel item, int position) {
            mMenuText.setText(item.getCategoryName());
            // Both branches set the background and text color, because a recycled row would
            // otherwise keep its last styling.
            if (clickModel != null && clickModel == item) {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mMenuText.setTextColor(Color.parseColor("#ea5413"));
            } else {
                itemView.setBackgroundColor(Color.parseColor("#EFECEC"));
                mMenuText.setTextColor(Color.parseColor("#515151"));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position given to the listener is the one captured when this row was
                    // bound.
                    clickModel = item;
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                    // A full refresh is needed because the previously selected row must lose its
                    // styling too.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
