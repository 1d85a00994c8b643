/*
 * A horizontal RecyclerView backed by CalendarAdapter. setDate parses a yyyy-MM-dd string, asks
 * the adapter to select that day, and scrolls to it when it lies within the adapter's range. Day
 * clicks are passed straight through to the adapter's listener.
 */
package com.lanmelor.app.widget.horizontal_calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.lanmelor.app.utils.date.TimeFormatUtils;
import com.lanmelor.app.widget.horizontal_calendar.adapter.CalendarAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 横向日历: 从今天起可选的日期
 */
public class CalendarView extends RecyclerView {

    private final CalendarAdapter mAdapter = new CalendarAdapter();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(mAdapter);
    }

    /** 选中并显示某天, 日期为 yyyy-MM-dd */
    public void setDate(String date) {
        // A null result leaves the selection and scroll unchanged.
        Date day = TimeFormatUtils.string2Date(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        if (day != null) {
            int position = mAdapter.select(day);
            // select has already set the selection, so a date outside the range clears the
            // highlight and skips the scroll.
            if (position >= 0) {
                scrollToPosition(position);
            }
        }
    }

    public void setOnDayClickListener(CalendarAdapter.OnDayClickListener listener) {
        mAdapter.setOnDayClickListener(listener);
    }
}
