/*
 * Builds one row per MonthModel: a year--month label and a grid of that month's days. The days are
 * computed on each bind and given to a new DayAdapter. Each day carries the row position as its
 * monthPosition, which CalendarActivity and DayAdapter use to order the months. Every DayAdapter
 * gets the same click listener.
 */
package com.lanmelor.app.widget.rlyd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.rlyd.model.DayModel;
import com.lanmelor.app.widget.rlyd.model.MonthModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 月份适配器
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {

    private Context                       mContext;//上下文对象
    private DayAdapter.OnDayClickListener mListener;
    private ArrayList<MonthModel>         mData;//数据

    public MonthAdapter(ArrayList<MonthModel> data, Context context, DayAdapter.OnDayClickListener listener) {
        mData = data;
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_month_item, parent, false);
        MonthViewHolder monthViewHolder = new MonthViewHolder(view);
        return monthViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthModel month = mData.get(position);
        // Label without padding, so month 3 reads "--3".
        holder.mMonth.setText(month.getYear() + "--" + month.getMonth());//年月
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, month.getYear());
        // Calendar months start at 0, while MonthModel months start at 1.
        cal.set(Calendar.MONTH, month.getMonth() - 1);
        cal.set(Calendar.DATE, 1);
        // Calendar.SUNDAY is 1, so weekday - 1 is the number of blank cells before the 1st. A
        // month starting on Wednesday (4) gets 3 blanks, which puts the grid's first column on
        // Sunday.
        int weekday = cal.get(Calendar.DAY_OF_WEEK);//这个月的第一天是星期几
        ArrayList<DayModel> dayModels = new ArrayList<>();
        //将第一天之前输出
        for (int i = 0; i < weekday - 1; i++) {
            // Day 0 marks a blank cell. It keeps the month, year and row, so the range checks in
            // DayAdapter still see the row position.
            dayModels.add(new DayModel(0, month.getMonth(), month.getYear(), position));
        }
        // Going to the 1st of the next month and then back one day gives this month's last day,
        // such as 29 for February in a leap year.
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DATE, -1);
        //该月最后一天
        int lastDay = cal.get(Calendar.DAY_OF_MONTH);
        //向集合输出天数
        for (int i = 1; i <= lastDay; i++) {
            DayModel dayModel = new DayModel(i, month.getMonth(), month.getYear(), position);
            dayModels.add(dayModel);
        }
        // A new adapter on every bind, so each notifyDataSetChanged in CalendarActivity rebuilds
        // the day lists.
        DayAdapter adapter = new DayAdapter(dayModels, mContext, mListener);
        holder.mDayRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
