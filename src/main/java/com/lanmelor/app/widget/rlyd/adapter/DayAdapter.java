/*
 * Binds one month's day cells: blank padding cells for day 0, then the numbered days. Days before
 * today are disabled. The cell's price is shown from CalendarActivity.prices when the cell is
 * enabled and the price is non-empty. The background marks the start, the stop and the days
 * between them, read from the static days in CalendarActivity. Every cell forwards taps to the
 * listener, which changes the selection and asks the month list to rebind.
 */
package com.lanmelor.app.widget.rlyd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.rlyd.CalendarActivity;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期适配器
 */
public class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {

    /**
     * Implemented by CalendarActivity; it gets the tapped holder and its model so it can record
     * both the date and the cell position.
     */
    public interface OnDayClickListener {
        /**
         * 点击事件
         *
         * @param holder ViewHolder
         * @param model  数据模型
         */
        void onDayClick(DayViewHolder holder, DayModel model);
    }

    private OnDayClickListener mListener;

    private SimpleDateFormat sdf;//时间解析对象
    /**
     * Today as "yyyyMMdd", fixed when the adapter is built. Because each month bind builds a new
     * adapter, it is refreshed on every rebind.
     */
    private String           currentDate;//当前时间
    private ArrayList<DayModel> mData;//数据
    private Context             mContext;//上下文对象

    /**
     * 初始化
     */
    @SuppressLint("SimpleDateFormat")
    DayAdapter(ArrayList<DayModel> data, Context context, OnDayClickListener listener) {
        mData = data;
        mContext = context;
        // A compact, zero-padded day format, so that the string of a model and of today parse to
        // midnight of their day.
        sdf = new SimpleDateFormat("yyyyMMdd");
        currentDate = sdf.format(Calendar.getInstance().getTime());
        mListener = listener;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_day_item, parent, false);
        DayViewHolder holder = new DayViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        DayModel model = mData.get(position);
        // Day 0 marks a padding cell placed before the first of the month.
        if (model.getDay() != 0) {
            holder.mTvDay.setText(String.valueOf(model.getDay()));
            try {
                // For year 2024, month 3, day 7 this gives "20240307" for parsing, and modelDate2
                // gives "2024-03-07" as the prices key.
                String modelDate = model.getYear() + "" + (model.getMonth() < 10 ? ("0" + model.getMonth()) : (model
                        .getMonth() + "")) + "" + (model.getDay() < 10 ? ("0" + model.getDay()) : (model.getDay() + ""));
                String modelDate2 = model.getYear() + "-" + (model.getMonth() < 10 ? ("0" + model.getMonth()) : (model
                        .getMonth() + "")) + "-" + (model.getDay() < 10 ? ("0" + model.getDay()) : (model.getDay() + ""));
                Date modelParseDate = sdf.parse(modelDate);
                Date currentParseDate = sdf.parse(currentDate);
                // Both dates are at midnight, so today itself is not earlier and stays enabled;
                // only earlier days are disabled.
                if (modelParseDate.getTime() < currentParseDate.getTime()) {
                    holder.mLlDay.setEnabled(false);
                    holder.mTvDay.setEnabled(false);
                } else {
                    holder.mLlDay.setEnabled(true);
                    holder.mTvDay.setEnabled(true);
                }
                // Only numbered, enabled days can show a price. Past days never show one, even
                // when the map has an entry.
                if (holder.mTvDay.getText().length() > 0 && holder.mTvDay.isEnabled()) {
                    String price = CalendarActivity.prices.get(modelDate2);
                    // A missing key and an empty value both hide the label.
                    if (TextUtils.isEmpty(price)) {
                        holder.mTvPrice.setVisibility(View.GONE);
                    } else {
                        holder.mTvPrice.setText("￥" + price);
                        holder.mTvPrice.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.mTvPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Padding cells are blank, have no price and are disabled, so taps on them do not
            // reach the listener.
            holder.mTvDay.setText("");
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvDay.setEnabled(false);
            holder.mLlDay.setEnabled(false);
        }
        //选择效果
        if (CalendarActivity.startDay.getYear() == model.getYear()
            && CalendarActivity.startDay.getMonth() == model.getMonth()
            && CalendarActivity.startDay.getDay() == model.getDay()
            && CalendarActivity.stopDay.getYear() == model.getYear()
            && CalendarActivity.stopDay.getMonth() == model.getMonth()
            && CalendarActivity.stopDay.getDay() == model.getDay()) {
            holder.mLlDay.setBackgroundResource(R.drawable.bg_time_between);
        } else if (CalendarActivity.startDay.getYear() == model.getYear()
                   && CalendarActivity.startDay.getMonth() == model.getMonth()
                   && CalendarActivity.startDay.getDay() == model.getDay())//开始日期
        {
            holder.mLlDay.setBackgroundResource(R.drawable.bg_time_start);
        } else if (CalendarActivity.stopDay.getYear() == model.getYear()
                   && CalendarActivity.stopDay.getMonth() == model.getMonth()
                   && CalendarActivity.stopDay.getDay() == model.getDay())//结束日期
        {
            holder.mLlDay.setBackgroundResource(R.drawable.bg_time_stop);
        } else if (model.getMonthPosition() >= CalendarActivity.startDay.getMonthPosition()
                   && model.getMonthPosition() <= CalendarActivity.stopDay.getMonthPosition()) {
            if (model.getMonthPosition() == CalendarActivity.startDay.getMonthPosition() &&
                model.getMonthPosition() == CalendarActivity.stopDay.getMonthPosition())//同月中选择日期
            {
                // In a single month, only days strictly between the two ends are shaded; the ends
                // get their own backgrounds above.
                if (model.getDay() > CalendarActivity.startDay.getDay()
                    && model.getDay() < CalendarActivity.stopDay.getDay()) {
                    holder.mLlDay.setBackgroundColor(Color.parseColor("#4ab7e8"));
                } else {
                    holder.mLlDay.setBackgroundResource(android.R.color.white);
                }
            } else if (CalendarActivity.startDay.getMonthPosition() != CalendarActivity.stopDay.getMonthPosition()) {
                // Across months, the start month is shaded after the start day and the stop month
                // before the stop day. A month strictly between the two is shaded in full.
                if (model.getMonthPosition() == CalendarActivity.startDay.getMonthPosition()//开始月份
                    && model.getDay() > CalendarActivity.startDay.getDay()) {
                    holder.mLlDay.setBackgroundColor(Color.parseColor("#4ab7e8"));
                } else if (model.getMonthPosition() == CalendarActivity.stopDay.getMonthPosition()//结束月份
                           && model.getDay() < CalendarActivity.stopDay.getDay()) {
                    holder.mLlDay.setBackgroundColor(Color.parseColor("#4ab7e8"));
                } else if (model.getMonthPosition() != CalendarActivity.startDay.getMonthPosition()
                           && model.getMonthPosition() != CalendarActivity.stopDay.getMonthPosition()) {
                    holder.mLlDay.setBackgroundColor(Color.parseColor("#4ab7e8"));
                } else {
                    holder.mLlDay.setBackgroundResource(android.R.color.white);
                }
            }
        } else {
            holder.mLlDay.setBackgroundResource(android.R.color.white);
        }
        // The listener captures this bind's holder and model. A rebind replaces it, so a tap
        // always reports the current model.
        holder.mLlDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onDayClick(holder, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty month.
        return mData == null ? 0 : mData.size();
    }
}
