/*
 * Drives a RecyclerView of DayModel cells for picking one day, each showing a day label and a
 * price. Only setData triggers a redraw; the price source, checked day and listener are plain
 * setters that apply at the next bind. Each bind resets the cell. It enables the cell only when
 * the day has a price and is not today or earlier in the current month, labels it through
 * LunarUtil when that gives three or more characters, and colours it orange when it matches the
 * checked day. A click records the day as checked and passes it to the listener.
 */
package com.lanmelor.app.line.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.LunarUtil;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.ArrayList;
import java.util.Calendar;

public class LineSelectDayAdapter extends RecyclerView.Adapter<LineSelectDayAdapter.SelectDayHolder> {
    private OnItemClickListener<DayModel> listener;
    private ArrayList<DayModel> data;

    private DayModel mCheckModel;
    /**
     * Flat price used for every date while no price array is set; it stays 0.0 until setPrice is
     * called.
     */
    private double price;
    /**
     * Each entry needs "date" and "price" members, and a date is found only if it equals
     * formatDate's output exactly.
     */
    private JsonArray mPriceArray;

    public void setListener(OnItemClickListener<DayModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectDayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_recycler_select_day_item, parent,
                false);
        return new SelectDayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDayHolder holder, int position) {
        holder.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(ArrayList<DayModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setCheckData(DayModel model) {
        mCheckModel = model;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    void setPrices(JsonArray priceArray) {
        this.mPriceArray = priceArray;
    }

    class SelectDayHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day)
        TextView mDay;
        @BindView(R.id.tv_day_price)
        TextView mDayPrice;

        private int cDay;
        private int cMonth;

        SelectDayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Today's day and month are read once per holder, not on each bind; Calendar months
            // start at 0, hence the +1.
            Calendar mCalendar = Calendar.getInstance();
            cDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            cMonth = mCalendar.get(Calendar.MONTH) + 1;
        }


        /**
         * Returns the flat price when no array is set. Otherwise it returns the first matching
         * entry's price, or -1 when no entry has that date.
         */
        public double getPrice(String date) {
            double price = -1;
            if (mPriceArray == null) return LineSelectDayAdapter.this.price;
            for (int i = 0; i < mPriceArray.size(); i++) {
                JsonObject cJo = mPriceArray.get(i).getAsJsonObject();
                if (date.equals(cJo.get("date").getAsString()))
                    return cJo.get("price").getAsDouble();
            }

            return price;
        }

        /**
         * Pads month and day to two digits: month 3, day 5 gives year-03-05.
         */
        private String formatDate(DayModel model) {
            return model.getYear() + "-" + (model.getMonth() < 10 ? ("0" + model.getMonth()) :
                    model.getMonth()) + "-" + (model.getDay() < 10 ? ("0" + model.getDay()) : model.getDay());
        }

        public void bind(DayModel dayModel, int position) {
            // Colours and background are reset first, since a recycled holder may still carry
            // another day's orange highlight.
            mDay.setTextColor(Color.parseColor("#515151"));
            mDayPrice.setTextColor(Color.parseColor("#FF8247"));
            itemView.setBackgroundResource(android.R.color.white);
            // A recycled cell must not keep the price of the day it showed before.
            mDayPrice.setText("");
            // 展示内容
            if (dayModel.getDay() == 0) {
                // Day 0 is a blank filler cell: it is disabled, left empty and skipped by the
                // highlight check.
                itemView.setEnabled(false);
                mDay.setText("");
                mDayPrice.setText("");
            } else {
                // 对于一个日期的选择，只有大于当前月的才可以，或者已经到了下个月的日期
                if ((cMonth == dayModel.getMonth() && cDay >= dayModel.getDay())) {
                    // Days of the current month up to and including today stay disabled and show
                    // no price; days of other months go on to the price lookup.
                    itemView.setEnabled(false);
                } else {
                    double price = getPrice(formatDate(dayModel));
                    // A disabled item view delivers no clicks, so this keeps unpriced days from
                    // being picked.
                    if (price == -1) {
                        itemView.setEnabled(false);
                    } else {
                        mDayPrice.setText(String.valueOf(price));
                        itemView.setEnabled(true);
                    }
                }

                String dateString = LunarUtil.getLunarString(dayModel.getYear(), dayModel.getMonth(),
                        dayModel.getDay());
                if (!TextUtils.isEmpty(dateString) && dateString.length() >= 3) {
                    mDay.setText(dateString);
                } else {
                    mDay.setText(String.valueOf(dayModel.getDay()));
                }
                // 展示日期背景，点击展示与选中展示区别
                if (mCheckModel != null) {
                    // Matched on day and month only; this overrides the white background and grey
                    // text set above.
                    if (dayModel.getDay() == mCheckModel.getDay() &&
                            dayModel.getMonth() == mCheckModel.getMonth()) {
                        itemView.setBackgroundResource(R.color.orangePlane);
                        mDay.setTextColor(Color.parseColor("#ffffff"));
                        mDayPrice.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存点击的日期和展示背景
                    mCheckModel = dayModel;
                    // The adapter does not redraw itself here, so the new check shows only once
                    // cells are rebound.
                    listener.onItemClick(dayModel, position);
                }
            });
        }
    }


}
