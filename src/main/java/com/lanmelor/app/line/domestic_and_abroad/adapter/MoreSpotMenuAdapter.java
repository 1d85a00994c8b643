/*
 * Drives a single-selection menu of spots: each row shows a name, the selected row is painted
 * white and the rest grey. setData ignores null or empty lists. Otherwise it selects the first
 * item, stores the list and redraws. A tap makes that row's item the selection, notifies the
 * optional listener and redraws every row so the highlight moves. getCheckModel exposes the
 * current selection.
 */
package com.lanmelor.app.line.domestic_and_abroad.adapter;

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

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

public class MoreSpotMenuAdapter extends RecyclerView.Adapter<MoreSpotMenuAdapter.ViewHolder>{

    private List<LineSpotRspModel> mData = new ArrayList<>();
    /**
     * The selected item, matched by reference in bind. It stays null until a non-empty list is
     * set.
     */
    private LineSpotRspModel clickModel;
    private OnItemClickListener<LineSpotRspModel> listener;

    public LineSpotRspModel getCheckModel() {
        return clickModel;
    }
    public void setListener(OnItemClickListener<LineSpotRspModel> listener) {
        this.listener = listener;
    }

    public void setData(List<LineSpotRspModel> data) {
        // A null or empty list leaves the previous list and selection unchanged.
        if (data != null && data.size() > 0) {
            clickModel = data.get(0);
            mData = data;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.line_recycler_more_spot_menu_item, container, false);
        return new ViewHolder(view);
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
        public void bind(final LineSpotRspModel item, final int position) {
            mMenuText.setText(item.getPname());
            // Identity comparison, so an equal but distinct object is not highlighted. Example:
            // with rows A, B, C and a tap on B, B turns white and A and C turn grey.
            if (clickModel != null && clickModel == item) {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                itemView.setBackgroundColor(Color.parseColor("#EFECEC"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before the listener runs, so getCheckModel inside the
                    // callback already returns the tapped item.
                    clickModel = item;
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                    // A full redraw repaints both the previously selected row and the new one. The
                    // old index is not kept, so a per-position update is not possible.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
