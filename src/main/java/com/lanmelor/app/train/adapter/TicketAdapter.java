/*
 * Lists train search results as RecyclerView rows with departure and arrival times, stations,
 * train code, journey length, lowest fare and remaining seats per class. setData replaces the list
 * and redraws it. Each bind builds a four-column grid holding a TicketTypeAdapter, with one label
 * for each seat class that has a count. Tapping a row passes its TrainInfoBean and position to the
 * listener set with setListener.
 */
package com.lanmelor.app.train.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {

    /**
     * Null until setData runs, and getItemCount reports zero for null.
     */
    private List<TrainInfoBean> mData;
    private OnItemClickListener<TrainInfoBean> listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_recycler_ticket_item, parent, false);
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

    public void setData(List<TrainInfoBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener<TrainInfoBean> listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_arr_time)
        TextView tvArrTime;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;
        @BindView(R.id.tv_train_no)
        TextView tvTrainNo;
        @BindView(R.id.tv_run_time)
        TextView tvRunTime;
        @BindView(R.id.tv_from_station)
        TextView tvFromStation;
        @BindView(R.id.tv_to_station)
        TextView tvToStation;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final TrainInfoBean item) {
            tvStartTime.setText(item.getStart_time());
            tvArrTime.setText(item.getArrive_time());
            sortPrice(item);

            tvFromStation.setText(item.getFrom_station_name());
            tvToStation.setText(item.getTo_station_name());
            tvTrainNo.setText(item.getTrain_code());

            // Duration arrives as "H:M", e.g. "05:30" shows as "05小时30分钟". A null value or one
            // without exactly one colon leaves the view empty.
            String run_time = item.getRun_time();
            tvRunTime.setText("");
            if (run_time != null) {
                String[] ss = run_time.split(":");
                if (ss.length == 2) {
                    tvRunTime.setText(ss[0]);
                    tvRunTime.append("小时");
                    tvRunTime.append(ss[1]);
                    tvRunTime.append("分钟");
                }
            }

            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never keeps the seat labels of the train it showed before.
            mRecycler.setLayoutManager(new GridLayoutManager(mRecycler.getContext(), 4));
            TicketTypeAdapter adapter = new TicketTypeAdapter();
            adapter.setData(getData(item));
            mRecycler.setAdapter(adapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // The item is the bean captured when the row was bound. The position is
                        // read when the row is clicked.
                        listener.onItemClick(item, getAdapterPosition());
                    }
                }
            });

        }

        /**
         * Builds seat labels in a fixed class order and leaves out any class whose formatted count
         * is empty. For example, 一等座 "12" and 二等座 "--" give only "一等座: 12张".
         */
        private List<String> getData(TrainInfoBean bean) {
            List<String> s = new ArrayList<>();

            againFormatLabel(s, "商务座", formatLabel(bean.getSwz_num()));
            againFormatLabel(s, "特等座", formatLabel(bean.getTdz_num()));
            againFormatLabel(s, "一等座", formatLabel(bean.getYdz_num()));
            againFormatLabel(s, "二等座", formatLabel(bean.getEdz_num()));

            againFormatLabel(s, "高级软卧", formatLabel(bean.getGjrw_num()));
            againFormatLabel(s, "软卧", formatLabel(bean.getRw_num()));
            againFormatLabel(s, "动卧", formatLabel(bean.getDw_num()));
            againFormatLabel(s, "硬卧", formatLabel(bean.getYw_num()));

            againFormatLabel(s, "软座", formatLabel(bean.getRz_num()));
            againFormatLabel(s, "硬座", formatLabel(bean.getYz_num()));

            againFormatLabel(s, "无座", formatLabel(bean.getWz_num()));
            againFormatLabel(s, "其他", formatLabel(bean.getQtxb_num()));
            return s;
        }

        private void againFormatLabel(List<String> list, String type, String v) {
            if (TextUtils.isEmpty(v)) {
                return;
            }
            list.add(type + ": " + v + "张");
        }

        /**
         * "--" means the class has no seats and becomes an empty string, so its label is dropped.
         * Any other value must parse as an integer, or NumberFormatException is thrown. Counts of
         * 99 or more are capped: "150" becomes "99", while "7" stays "7".
         */
        private String formatLabel(String s) {
            if (!TextUtils.equals(s, "--")) {
                if (Integer.parseInt(s) >= 99) {
                    return "99";
                } else {
                    return s;
                }
            }
            return "";
        }

        /**
         * Shows the cheapest non-zero fare of the twelve seat classes, followed by 起. For example,
         * fares of 0, 553.5 and 933 give ¥553.5起. A zero fare counts as no fare for that class,
         * and if every fare is zero the text is ¥0.0起.
         */
        private void sortPrice(TrainInfoBean bean) {
            tvTicketPrice.setText("¥");
            double[] doubles = new double[]{
                    bean.getSwz_price(),
                    bean.getYdz_price(),
                    bean.getTdz_price(),
                    bean.getEdz_price(),
                    bean.getGjrws_price(),
                    bean.getRw_price(),
                    bean.getDw_price(),
                    bean.getYw_price(),
                    bean.getRz_price(),
                    bean.getYz_price(),
                    bean.getWz_price(),
                    bean.getQtxb_price()
            };

            // 排序
            for (int i = 0; i < doubles.length - 1; i++) {
                // An ascending bubble sort. After pass i, the largest i+1 values sit at the end,
                // so the inner bound shrinks by one each pass.
                for (int j = 0; j < doubles.length - 1 - i; j++) {
                    if (doubles[j] > doubles[j + 1]) {
                        double temp = doubles[j];
                        doubles[j] = doubles[j + 1];
                        doubles[j + 1] = temp;
                    }
                }
            }
            double price = 0;
            // After sorting, the zero fares come before the positive ones, so the first non-zero
            // value is the lowest fare.
            for (double aDouble : doubles) {
                // 获取最小值
                // 是否有票价
                if (aDouble != 0) {
                    price = aDouble;
                    break;
                }

            }

            tvTicketPrice.append(String.valueOf(price));
            tvTicketPrice.append("起");
        }
    }
}
