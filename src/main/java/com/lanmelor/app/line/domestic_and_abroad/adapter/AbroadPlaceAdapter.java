/*
 * Shows LineSpotRspModel spots in a RecyclerView, each row holding a picture and the spot name,
 * and reports taps to an optional listener. setData swaps in the caller's list and redraws every
 * row. onCreateViewHolder inflates the row layout, and onBindViewHolder hands the item and its
 * position to PlaceHolder.bind. bind loads the picture with Glide, sets the name and installs the
 * click handler.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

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

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class AbroadPlaceAdapter extends RecyclerView.Adapter<AbroadPlaceAdapter.PlaceHolder>{
    /**
     * Starts empty so getItemCount returns 0 before setData. setData then stores the caller's list
     * itself, so later changes to that list show up here.
     */
    private List<LineSpotRspModel> mData = new ArrayList<>();
    private OnItemClickListener<LineSpotRspModel> mListener;

    public void setData(List<LineSpotRspModel> data) {
        mData = data;
        // Redraws all rows because no finer change notification is worked out.
        notifyDataSetChanged();
    }
    public void setListener(OnItemClickListener<LineSpotRspModel> listener) {
        mListener = listener;
    }
    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.line_recycler_place_item, container, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class PlaceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView mBg;
        @BindView(R.id.tv_place_name)
        TextView mPlaceName;
        PlaceHolder(View itemView) {
            super(itemView);
            // Fills mBg and mPlaceName from the item view through the generated binding.
            ButterKnife.bind(this, itemView);
        }
        public void bind(final LineSpotRspModel item, final int position) {
            GlideApp.with(itemView.getContext())
                    .load(item.getPic())
                    .into(mBg);
            mPlaceName.setText(item.getPname());
            // The listener is read at click time, so one set after binding still gets taps. The
            // position reported is the one captured when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(item, position);
                    }
                }
            });
        }
    }
}
