/*
 * Shows a list of travel lines in a RecyclerView. setData replaces the backing list and redraws
 * it. For each row, onBindViewHolder passes the row's model, its position and the current click
 * listener to LineHolder.bind. bind fills in a background image loaded through Glide, a
 * travel-type label, the adult price and a description text. Row clicks go back to whatever
 * OnItemClickListener was set.
 */
package com.lanmelor.app.line.adapter;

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

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineHolder> {

    private List<LineRspModel> mData = new ArrayList<>();
    private OnItemClickListener<LineRspModel> mListener;

    /**
     * The list is stored by reference, not copied, and it must not be null, since getItemCount
     * calls size() on it.
     */
    public void setData(List<LineRspModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for rows bound after this call, because bind captures the listener when
     * each row is bound.
     */
    public void setListener(OnItemClickListener<LineRspModel> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.line_recycler_item, viewGroup, false);
        return new LineHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder lineHolder, int i) {
        lineHolder.bind(mData.get(i), i, mListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class LineHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_line_bg)
        ImageView mLineBg;
        @BindView(R.id.tv_line_type)
        TextView mLineType;
        @BindView(R.id.tv_line_price)
        TextView mLinePrice;
        @BindView(R.id.tv_line_title)
        TextView mLineTitle;

        LineHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final LineRspModel item, final int i, final OnItemClickListener<LineRspModel> listener) {
            GlideApp.with(itemView.getContext()).load(item.getAdvertisebigpic()).into(mLineBg);
            // Travel type 0 gets the first label; every other value, not just 1, gets the second.
            if (item.getTraveltype() == 0) {
                mLineType.setText("自由行");
            } else {
                mLineType.setText("跟团游");
            }
            // The price is shown as the currency sign followed by String.valueOf of the adult
            // price; only the adult price appears in the row.
            mLinePrice.setText("￥");
            mLinePrice.append(String.valueOf(item.getAdultprice()));
            mLineTitle.setText(item.getContext());
            // A fresh listener is set on every bind, so a recycled holder reports its current item
            // and position rather than those of an earlier row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item, i);
                    }
                }
            });
        }
    }
}
