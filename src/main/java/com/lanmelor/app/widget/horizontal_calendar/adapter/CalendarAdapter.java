/*
 * Lists 60 consecutive days starting at midnight of the day the adapter was created. Each cell
 * shows MM-dd and the weekday. Every cell's date comes from dateAt, which adds the position in
 * days to that midnight. select maps a Date back to a position. A click stores the clicked
 * position, redraws all cells to move the highlight, and passes the date to the listener.
 */
package com.lanmelor.app.widget.horizontal_calendar.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 从今天起的日期, 横向一天一格; 选中的一天高亮
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * Number of cells. A valid position is 0..59.
     */
    private static final int DAYS = 60;
    /**
     * Indexed by DAY_OF_WEEK - 1, so Sunday (1) maps to index 0.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public interface OnDayClickListener {
        void onDayClick(CalendarViewHolder holder, Date date);
    }

    /**
     * Captured once, so "today" does not advance while the adapter lives.
     */
    private final Calendar mToday = Calendar.getInstance();
    /**
     * Starts at 0, which highlights today. -1 highlights no cell.
     */
    private int mSelected;
    private OnDayClickListener mListener;

    public void setOnDayClickListener(OnDayClickListener listener) {
        mListener = listener;
    }

    /** 选中的日期在第几格, 不在范围内时为 -1 */
    public int select(Date date) {
        // Long division truncates. For example, 2 days and 5 hours after today's midnight gives
        // (2*86400000 + 18000000) / 86400000 = 2.
        long days = (date.getTime() - startOfToday()) / (24L * 60 * 60 * 1000);
        mSelected = days >= 0 && days < DAYS ? (int) days : -1;
        // Every cell is redrawn, which clears the old highlight and draws the new one.
        notifyDataSetChanged();
        return mSelected;
    }

    private long startOfToday() {
        // A clone, so mToday itself is never changed.
        Calendar day = (Calendar) mToday.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private Date dateAt(int position) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startOfToday());
        // Adding days rolls over months, so position 1 on Jan 31 gives Feb 1.
        day.add(Calendar.DAY_OF_MONTH, position);
        return day.getTime();
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView day = new TextView(parent.getContext());
        day.setGravity(Gravity.CENTER);
        // Padding is in pixels.
        day.setPadding(24, 12, 24, 12);
        return new CalendarViewHolder(day);
    }

    @Override
    public void onBindViewHolder(@NonNull final CalendarViewHolder holder, int position) {
        Date date = dateAt(position);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        holder.mDay.setText(new SimpleDateFormat("MM-dd", Locale.CHINA).format(date) + "\n" + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
        // The selected cell uses the orange color; every other cell uses the gray one.
        holder.mDay.setTextColor(position == mSelected ? Color.parseColor("#FF8247") : Color.parseColor("#515151"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time, not the position captured when it was
                // bound.
                mSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDayClick(holder, dateAt(mSelected));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return DAYS;
    }

    public static class CalendarViewHolder extends RecyclerView.ViewHolder {
        final TextView mDay;

        CalendarViewHolder(View itemView) {
            super(itemView);
            mDay = (TextView) itemView;
        }
    }
}
