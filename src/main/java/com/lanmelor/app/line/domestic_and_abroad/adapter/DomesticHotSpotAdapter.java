/*
 * Lists spot names as plain text rows in a RecyclerView and passes taps to an optional listener.
 * setData replaces the list and redraws every row. onBindViewHolder passes each item and its
 * position to HotSpotHolder.bind, which sets the name from getPname and, when a listener is
 * present at that moment, attaches a click handler carrying the item and position.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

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

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public class DomesticHotSpotAdapter extends RecyclerView.Adapter<DomesticHotSpotAdapter.HotSpotHolder>{

    /**
     * Empty at first, so the list shows no rows until setData is called.
     */
    private List<LineSpotRspModel> mData = new ArrayList<>();
    private OnItemClickListener<LineSpotRspModel> mListener;

    public void setData(List<LineSpotRspModel> data) {
        mData = data;
        notifyDataSetChanged();
    }
    public void setListener(OnItemClickListener<LineSpotRspModel> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public HotSpotHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.line_recycler_hot_spot_item, container, false);
        return new HotSpotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSpotHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class HotSpotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hot_spot)
        TextView mHotSpot;

        HotSpotHolder(View itemView) {
            super(itemView);
            // Assigns mHotSpot from the item view through the generated binding.
            ButterKnife.bind(this, itemView);
        }
        public void bind(final LineSpotRspModel item, final int position) {
            mHotSpot.setText(item.getPname());
            // The listener is checked when the row is bound, not when it is tapped. Rows bound
            // before setListener have no click handler until they are bound again.
            if (mListener != null)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(item, position);
                    }
                });
        }
    }
}
