/*
 * Lists placed orders, one row per OrderModel, showing order number, picture, name, unit price,
 * count, a status label and the total. The status label comes from the order status code, with a
 * suffix for some return status codes. A click on a row goes to the listener given in
 * setOnItemClickListener. That listener is read only when a click happens, so it can be set before
 * or after setModels.
 */
package com.lanmelor.app.commodity.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.List;

import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityOrderAdapter extends RecyclerView.Adapter<CommodityOrderAdapter.ViewHolder> {

    private List<OrderModel> models;
    /**
     * May stay null, in which case row clicks are ignored.
     */
    private OnItemClickListener<OrderModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<OrderModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept as given, and every row is redrawn.
     */
    public void setModels(List<OrderModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_recycler_order_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_commodity_pic)
        ImageView ivCommodityPic;
        @BindView(R.id.tv_commodity_name)
        TextView mCommodityName;
        @BindView(R.id.tv_commodity_price)
        TextView mCommodityPrice;
        @BindView(R.id.tv_number)
        TextView mCommodityNumber;
        @BindView(R.id.tv_cost)
        TextView mCommodityExpressCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderModel data) {
            // A new listener on each bind captures this row's order. getAdapterPosition is read at
            // click time, so it gives the row's current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(data, getAdapterPosition());
                }
            });

            // setText resets the label, and append then adds the order number after it.
            tvOrderNo.setText("订单号: ");
            tvOrderNo.append(data.getOrderno());

            Context context = ivCommodityPic.getContext();
            GlideApp.with(context).load(data.getOrderpic()).into(ivCommodityPic);
            mCommodityNumber.setText("X");
            mCommodityNumber.append(String.valueOf(data.getNum()));
            // The unit price is coloured as a whole, with no option names after it.
            String commodityPrice = context.getString(R.string.app_money_value, String.valueOf(data.getUnitprice()));
            SpannableStringBuilder unitPrice = new SpannableStringBuilder(commodityPrice);
            unitPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), 0, commodityPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mCommodityName.setText(data.getOrdername());
            mCommodityPrice.setText(unitPrice);

            // Status codes 4, 0, 2, 3 and 1 each get a label. A return status adds a dash and a
            // second label only for the pairs checked below: status 3 with return status 5 or 6
            // reads 待收货-等待退款, while status 3 with return status 1 gets no suffix.
            if (data.getOrderstatus() == 4) {
                tvOrderStatus.setText("交易成功");
            } else if (data.getOrderstatus() == 0) {
                tvOrderStatus.setText("待付款");
            } else if (data.getOrderstatus() == 2) {
                tvOrderStatus.setText("待发货");
                if (data.getReturnstatus() == 1) {//退款
                    tvOrderStatus.append("-");
                    tvOrderStatus.append("退款中");
                }
            } else if (data.getOrderstatus() == 3) {
                tvOrderStatus.setText("待收货");
                if (data.getReturnstatus() == 2) {
                    tvOrderStatus.append("-");
                    tvOrderStatus.append("退货中");
                }else if (data.getReturnstatus() == 3 ){
                    tvOrderStatus.append("-");
                    tvOrderStatus.append("退货拒绝");
                }else if (data.getReturnstatus() == 5 || data.getReturnstatus() == 6 ){
                    tvOrderStatus.append("-");
                    tvOrderStatus.append("等待退款");
                }
            } else if (data.getOrderstatus() == 1) {
                tvOrderStatus.setText("交易关闭");
                if (data.getReturnstatus() == 8) {//退款
                    tvOrderStatus.append("-");
                    tvOrderStatus.append("退款完成");
                }
            }

            String price = context.getString(R.string.app_money_value, String.valueOf(data.getTotalprice()));
            SpannableStringBuilder totalPrice = new SpannableStringBuilder("合计: " + price);
            // 4 is the length of the label text before the price, so the colour covers just the
            // formatted amount.
            int start = 4;
            totalPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), start, totalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCommodityExpressCost.setText(totalPrice);
        }
    }
}
