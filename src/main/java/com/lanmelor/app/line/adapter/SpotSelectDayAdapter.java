/*
 * Drives a RecyclerView of DayModel cells for picking a date range. It keeps a start and a stop
 * day that the caller can seed with setDayModel1 and setDayModel2 and read back through the
 * getters. Blank cells of day 0, days up to today in the current month and days without a price
 * are disabled. Clicks move the range through a small state machine: the first click sets start, a
 * later date sets stop, and a click with both set starts over. Only setData redraws; the other
 * setters apply at the next bind.
 */
package com.lanmelor.app.line.adapter;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.ArrayList;
import java.util.Calendar;

public class SpotSelectDayAdapter extends RecyclerView.Adapter<SpotSelectDayAdapter.SelectDayHolder> {
    private OnItemClickListener<DayModel> listener;
    private ArrayList<DayModel> data;

    /**
     * Start of the range; while it is null, a click sets it only if stop is also null.
     */
    private DayModel mStartModel;
    /**
     * When set by a click, stop is always later than start; a click with both ends set clears it.
     */
    private DayModel mStopModel;
    private double price;
    /**
     * Each entry needs "date" and "price" members, and a date is found only if it equals
     * formatDate's output. While the array is null, the flat price serves every day.
     */
    private JsonArray mArray;

    public void setListener(OnItemClickListener<DayModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectDayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_recycler_select_day_item, parent, false);
        return new SelectDayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDayHolder holder, int position) {
        holder.bind(data.get(position), position);
    }

    public DayModel getStartModel() {
        return mStartModel;
    }

    public DayModel getStopModel() {
        return mStopModel;
    }

    public void setDayModel1(DayModel model) {
        mStartModel = model;
    }

    public void setDayModel2(DayModel model) {
        mStopModel = model;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(ArrayList<DayModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPrice(double price) {
        this.price = price;
    }

    void setPrices(JsonArray array) {
        this.mArray = array;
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
            // Today's day and 1-based month are read once per holder rather than on each bind.
            Calendar mCalendar = Calendar.getInstance();
            cDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            cMonth = mCalendar.get(Calendar.MONTH) + 1;
        }

        /**
         * Returns the flat price when no array is set. Otherwise it returns the first matching
         * entry's price, or -1 when no entry has that date, which bind reads as unavailable.
         */
        public double getPrice(String date) {
            double price = -1;
            if (mArray == null) return SpotSelectDayAdapter.this.price;
            for (int i = 0; i < mArray.size(); i++) {
                JsonObject cJo = mArray.get(i).getAsJsonObject();
                if (date.equals(cJo.get("date").getAsString())) return cJo.get("price").getAsDouble();
            }
            return price;
        }

        /**
         * Packs a date into one sortable int: month 3, day 5 gives year times 10000 plus 305.
         * Dividing by 100 drops the day and leaves year times 100 plus month, which the click
         * handler uses to compare months.
         */
        private int dateKey(DayModel model) {
            return model.getYear() * 10000 + model.getMonth() * 100 + model.getDay();
        }

        /**
         * Two-digit month and day, as in year-03-05, so the string can match the dates in the
         * price array.
         */
        private String formatDate(DayModel model) {
            return model.getYear() + "-" + (model.getMonth() < 10 ? ("0" + model.getMonth()) :
                    model.getMonth()) + "-" + (model.getDay() < 10 ? ("0" + model.getDay()) : model.getDay());
        }

        public void bind(DayModel dayModel, int position) {

            // Colours and background are reset first, since a recycled holder may still carry
            // another range's highlight.
            mDay.setTextColor(Color.parseColor("#515151"));
            mDayPrice.setTextColor(Color.parseColor("#FF8247"));
            itemView.setBackgroundResource(android.R.color.white);
            // A recycled cell must not keep the price of the day it showed before.
            mDayPrice.setText("");
            // Day 0 is a blank filler cell: it is disabled, left empty and never highlighted.
            if (dayModel.getDay() == 0) {
                itemView.setEnabled(false);
                mDay.setText("");
                mDayPrice.setText("");
            } else {
                // 对于一个日期的选择，只有大于当前月的才可以，或者已经到了下个月的日期
                if ((cMonth == dayModel.getMonth() && cDay >= dayModel.getDay())) {
                    itemView.setEnabled(false);
                } else {
                    double price = getPrice(formatDate(dayModel));
                    // Disabled views deliver no clicks, so unpriced days cannot be picked.
                    if (price == -1) {
                        itemView.setEnabled(false);
                    } else {
                        mDayPrice.setText(String.valueOf(price));
                        itemView.setEnabled(true);
                    }
                }
                // 赋值日期
                mDay.setText(String.valueOf(dayModel.getDay()));
                // 展示内容
                if (mStartModel != null) {
                    if (mStartModel.getMonth() == dayModel.getMonth() &&
                            mStartModel.getDay() == dayModel.getDay()) {
                        itemView.setBackgroundResource(R.color.orangePlane);
                        mDay.setTextColor(Color.parseColor("#ffffff"));
                        mDayPrice.setTextColor(Color.parseColor("#ffffff"));
                    }
                    if (mStopModel != null) {
                        // Both branches colour cells whose key lies after start and at or before
                        // stop; the start cell itself was handled above.
                        if (mStartModel.getMonth() == mStopModel.getMonth()) {
                            if ((dateKey(dayModel) > dateKey(mStartModel)) && (dateKey(dayModel) <= dateKey(mStopModel))) {
                                itemView.setBackgroundResource(R.color.orangePlane);
                                mDay.setTextColor(Color.parseColor("#ffffff"));
                                mDayPrice.setTextColor(Color.parseColor("#ffffff"));
                            }
                        } else {
                            // Different months: a cell is highlighted when its date is after the
                            // start date and at or before the stop date. The cell's own month and
                            // year are compared too.
                            if ((dateKey(dayModel) > dateKey(mStartModel)) &&
                                    ((dateKey(dayModel) <= dateKey(mStopModel)) && (dayModel.getDay() != 0))) {
                                itemView.setBackgroundResource(R.color.orangePlane);
                                mDay.setTextColor(Color.parseColor("#ffffff"));
                                mDayPrice.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                    }
                } else {
                    // With no start, only day numbers are compared, so in each month shown, days 1
                    // up to stop's day are coloured.
                    if (mStopModel != null && dayModel.getDay() <= mStopModel.getDay() && (dayModel.getDay() != 0)) {
                        itemView.setBackgroundResource(R.color.orangePlane);
                        mDay.setTextColor(Color.parseColor("#ffffff"));
                        mDayPrice.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no start and a stop already set, the click changes nothing, but the
                    // listener is still told. With both ends set, the click begins a new range at
                    // the clicked day.
                    if (mStartModel == null) {
                        if (mStopModel == null) {
                            mStartModel = dayModel;
                        }
                    } else {
                        if (mStopModel == null) {
                            // Stop is taken only when the clicked date is later than the
                            // start's; otherwise start is replaced. With start on the 28th of one
                            // month, clicking the 2nd of the next month sets stop there.
                            if (dateKey(mStartModel) / 100 <= dateKey(dayModel) / 100) {
                                if (dateKey(mStartModel) < dateKey(dayModel)) {
                                    mStopModel = dayModel;
                                } else {
                                    // The clicked day is in start's month on or before start's
                                    // day, so start moves to it.
                                    mStartModel = dayModel;
                                }
                            } else {
                                // The clicked day lies in an earlier month than start, so it
                                // becomes the new start.
                                mStartModel = dayModel;
                            }
                        } else {
                            // Start is non-null on this path, so this always resets the range to
                            // the clicked day.
                            if (mStartModel != null) {
                                mStartModel = dayModel;
                                mStopModel = null;
                            }

                        }
                    }
                    // The adapter does not redraw itself, so the new range shows only once cells
                    // are rebound.
                    listener.onItemClick(dayModel, position);
                }
            });
        }
    }


}
