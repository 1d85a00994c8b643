/*
 * Shows the passengers of one train order as RecyclerView rows with name, ticket type, seat,
 * price, ID document and seat number. Callers give the passenger list through setData and the
 * order's status code through setStatus, and each call redraws every row. In each row, a non-null
 * refund timeline shows its last message; otherwise the order status decides whether a refund
 * button, a status label or neither appears. Tapping the refund button reports that row's
 * passenger and position to the listener set with setListener.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;

import java.util.List;

import org.lansarix.mvp.net.bean.response.train.TrainOrderDetailBean;

public class OrderDetailTicketAdapter extends RecyclerView.Adapter<OrderDetailTicketAdapter.ViewHolder> {

    /**
     * Null until setData runs, and getItemCount treats null as an empty list. The refund click
     * handler also reads from this list, using the row's position at click time.
     */
    private List<TrainOrderDetailBean.PassengersBean> mData;
    private OnItemClickListener<TrainOrderDetailBean.PassengersBean> listener;
    /**
     * One order-level status code shared by all rows. ViewHolder.bind compares it as a string.
     */
    private String status;

    public void setListener(OnItemClickListener<TrainOrderDetailBean.PassengersBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.train_recycler_ticket_order_detail_item, parent, false);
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

    public void setData(List<TrainOrderDetailBean.PassengersBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setStatus(String status) {
        this.status = status;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_ticket_type)
        TextView tvTicketType;
        @BindView(R.id.tv_seat_name)
        TextView tvSeatName;
        @BindView(R.id.tv_seat_price)
        TextView tvSeatPrice;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.tv_ticket_no)
        TextView tvTicketNo;
        @BindView(R.id.tv_ticket_status)
        TextView tvTicketStatus;
        @BindView(R.id.btn_refund)
        Button btnRefund;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TrainOrderDetailBean.PassengersBean bean) {
            tvName.setText(bean.getPassengersename());
            tvTicketType.setText(bean.getPiaotypename());
            tvSeatName.setText(bean.getZwname());
            tvSeatPrice.setText("¥ ");
            tvSeatPrice.append(bean.getPrice());
            // Any document type name containing 身份证 is shortened to just 身份证. Other names are
            // shown as given, and ": " and the number follow either way.
            if (bean.getPassporttypeseidname().contains("身份证")) {
                tvCardNo.setText("身份证");
            } else {
                tvCardNo.setText(bean.getPassporttypeseidname());
            }
            tvCardNo.append(": ");
            tvCardNo.append(bean.getPassportseno());

            tvTicketNo.setText(bean.getCxin());

            // Without a refund timeline, the label and the button are hidden first, and the status
            // then shows at most one of them. A status outside 0, 1, 4, 6, 7 and 8 leaves both
            // hidden. Hiding them first matters because a recycled holder keeps the visibility set
            // for its previous row.
            if (bean.getRefundTimeline() == null) {
                tvTicketStatus.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);
                if (TextUtils.equals(status, "4") || TextUtils.equals(status, "6")
                        || TextUtils.equals(status, "7") || TextUtils.equals(status, "8")) {
                    // 可退票
                    btnRefund.setVisibility(View.VISIBLE);
                    btnRefund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the button is clicked, not when the row is
                            // bound, so it still matches after items move. NO_POSITION means the
                            // row no longer has a place in the adapter.
                            if (null != listener && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                listener.onItemClick(mData.get(getAdapterPosition()), getAdapterPosition());
                            }
                        }
                    });
                } else if (TextUtils.equals(status, "1")) {
                    tvTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatus.setText("已取消");
                } else if (TextUtils.equals(status, "0")) {
                    tvTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatus.setText("占座中");
                }
            } else {
                tvTicketStatus.setVisibility(View.VISIBLE);
                btnRefund.setVisibility(View.GONE);
                // The last timeline entry is taken as the current refund state. For example, with
                // three entries the message at index 2 is shown.
                String s = bean.getRefundTimeline().get(bean.getRefundTimeline().size() - 1).getMsg();
                tvTicketStatus.setText(s);
            }


        }

    }
}
