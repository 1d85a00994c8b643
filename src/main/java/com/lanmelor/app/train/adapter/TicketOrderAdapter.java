/*
 * Lists train orders as RecyclerView rows with route and train number, departure date and time,
 * total amount and a status text. setData replaces the list and redraws it. bind turns each
 * order's status code into a label. Tapping a row passes the order and its position to the
 * listener set with setListener.
 */
package com.lanmelor.app.train.adapter;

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

import java.util.List;

import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;

public class TicketOrderAdapter extends RecyclerView.Adapter<TicketOrderAdapter.ViewHolder> {

    /**
     * Null until setData runs, and getItemCount reports zero for null.
     */
    private List<TrainOrderBean> mData;
    private OnItemClickListener<TrainOrderBean> listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_recycler_ticket_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    public void setData(List<TrainOrderBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener<TrainOrderBean> listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The station line joins the departure station, " - ", the arrival station and the train
         * number, with fixed spaces between them.
         */
        public void bind(final TrainOrderBean item) {
            tvStation.setText(item.getFromStationName());
            tvStation.append("  -  ");
            tvStation.append(item.getToStationName());
            tvStation.append("  ");
            tvStation.append(item.getCheci());
            tvStartDate.setText(item.getTrainDate());
            tvStartDate.append("  ");
            tvStartDate.append(item.getDepTime());
            tvStartDate.append("出发");

            tvTicketPrice.setText("¥ ");
            tvTicketPrice.append(item.getOrderamount());


            // A switch on a String compares with equals, so a null status throws
            // NullPointerException. A code outside 0 to 8 matches no case and leaves whatever text
            // the recycled view last held. Codes 7 and 8 both show 已退票.
            switch (item.getStatus()) {
                case "0":
                    tvStatus.setText("占座处理中");
                    break;
                case "1":
                    tvStatus.setText("已取消");
                    break;
                case "2":
                    tvStatus.setText("占座成功,待支付");
                    break;
                case "3":
                    tvStatus.setText("支付成功,待出票");
                    break;
                case "4":
                    tvStatus.setText("出票成功");
                    break;
                case "5":
                    tvStatus.setText("出票失败");
                    break;
                case "6":
                    tvStatus.setText("退票申请中");
                    break;
                case "7":
                case "8":
                    tvStatus.setText("已退票");
                    break;
            }


            // The listener field is read at click time, not at bind time, so a listener set after
            // binding still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(item, getAdapterPosition());
                    }
                }
            });

        }

    }
}
