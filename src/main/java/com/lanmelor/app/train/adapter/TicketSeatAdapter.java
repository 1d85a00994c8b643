/*
 * Shows one row per SeatModel: the seat name, the price after a "¥" sign, the remaining count
 * followed by "张", and a booking button. Rows are inflated from the seat-item layout, and
 * ButterKnife wires their views inside ViewHolder. bind then fills a row and attaches the button
 * click. A click hands the row's model and adapter position to whatever listener setListener last
 * stored; the button is disabled when the count is zero or below.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.train.bean.SeatModel;

import java.util.List;

public class TicketSeatAdapter extends RecyclerView.Adapter<TicketSeatAdapter.ViewHolder> {

    private List<SeatModel> mData;
    private OnItemClickListener<SeatModel> listener;

    public TicketSeatAdapter(List<SeatModel> data) {
        // The list is kept by reference, so later changes to it show up only after the adapter is
        // notified.
        mData = data;
    }

    public void setListener(OnItemClickListener<SeatModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_recycler_ticket_seat_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs only for positions below getItemCount, so a null mData never reaches this call.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_seat_name)
        TextView mSeatName;
        @BindView(R.id.tv_seat_price)
        TextView mSeatPrice;
        @BindView(R.id.tv_seat_num)
        TextView mSeatNum;
        @BindView(R.id.btn_yd)
        Button mYd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SeatModel model) {
            mSeatName.setText(model.getSeatName());
            // setText followed by append builds the label, e.g. a price of 120 shows as "¥120".
            mSeatPrice.setText("¥");
            mSeatPrice.append(String.valueOf(model.getSeatPrice()));
            int seatNum = model.getSeatNum();
            mSeatNum.setText(String.valueOf(seatNum));
            mSeatNum.append("张");
            // Both branches are needed because holders are recycled: without the else, a row bound
            // after a sold-out row would keep a disabled button.
            if (seatNum <= 0) {
                mYd.setEnabled(false);
            } else {
                mYd.setEnabled(true);
            }
            // A new click listener replaces the old one on each bind. The adapter's listener field
            // is read at click time, so one set after binding still takes effect, and a null one
            // makes the click do nothing.
            mYd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(model, getAdapterPosition());
                    }
                }
            });
        }
    }

}
