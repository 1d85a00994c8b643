/*
 * The constructor builds the current month and the following months. Each gets a DayModel list
 * padded with blank cells (day 0), so day 1 lands in its weekday column. The list goes to
 * createDayAdapter, together with a "year年month月" title. Each outer row shows a nested 7-column
 * grid backed by its prebuilt day adapter, so state held in those adapters survives scrolling.
 * Subclasses push selection and prices through mDayAdapters. dayOf turns a date string into a
 * DayModel whose position counts months from the current one.
 */
package com.lanmelor.app.line.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The coming months, each a 7-column grid of days drawn by a day adapter; blank cells (day 0) pad
 * the first week.
 */
abstract class MonthCalendarAdapter<D extends RecyclerView.Adapter> extends RecyclerView.Adapter<MonthCalendarAdapter.MonthHolder> {

    /**
     * The count includes the current month.
     */
    private static final int MONTHS = 6;

    protected final List<D> mDayAdapters = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    MonthCalendarAdapter() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 makes DAY_OF_WEEK give the month's first weekday and keeps add(MONTH, 1) from
        // clamping, e.g. 31 January plus a month would become 28 or 29 February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int position = 0; position < MONTHS; position++) {
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for titles and DayModel.
            int month = calendar.get(Calendar.MONTH) + 1;
            ArrayList<DayModel> days = new ArrayList<>();
            // Weeks start on Sunday: a month whose first day is Wednesday (DAY_OF_WEEK 4) gets
            // three blank cells.
            for (int i = 1; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
                days.add(new DayModel(0, month, year, position));
            }
            for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                DayModel model = new DayModel(day, month, year, position);
                // The index counts the blank cells, so in that Wednesday month day 1 sits at index
                // 3.
                model.setDayPosition(days.size());
                days.add(model);
            }
            // createDayAdapter runs inside this constructor, before subclass field initializers,
            // so subclasses must not rely on their own fields there.
            mDayAdapters.add(createDayAdapter(days));
            mTitles.add(year + "年" + month + "月");
            calendar.add(Calendar.MONTH, 1);
        }
    }

    protected abstract D createDayAdapter(ArrayList<DayModel> days);

    /** 日历中可选的某天 (yyyy-MM-dd, 今天以后的), 否则 (也包括没有给出日期时) null */
    protected static DayModel dayOf(String date) {
        Calendar now = Calendar.getInstance();
        // A zero-padded yyyy-MM-dd string sorts like the date, so the text comparison rejects
        // today and every earlier day.
        if (date == null || date.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(now.getTime())) <= 0) {
            return null;
        }
        // A string with fewer than three dash-separated parts throws
        // ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
        String[] parts = date.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        // Months after the current month: with MONTH 10 now and a date in February of the next
        // year, position is 12 + 2 - 1 - 10 = 3.
        int position = (year - now.get(Calendar.YEAR)) * 12 + month - 1 - now.get(Calendar.MONTH);
        // A new object, not one of the instances built in the constructor, and its day position is
        // left unset.
        return new DayModel(Integer.parseInt(parts[2]), month, year, position);
    }

    /** 重绘所有月份 */
    protected void refreshDays() {
        for (D adapter : mDayAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_recycler_select_month_item, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        holder.mMonth.setText(mTitles.get(position));
        // The stored adapter is attached on each bind, so a recycled row shows the right month.
        holder.mDays.setAdapter(mDayAdapters.get(position));
    }

    @Override
    public int getItemCount() {
        return mDayAdapters.size();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView mMonth;
        final RecyclerView mDays;

        MonthHolder(View itemView) {
            super(itemView);
            mMonth = itemView.findViewById(R.id.tv_month);
            mDays = itemView.findViewById(R.id.recycler_days);
            // Seven columns hold one week per row; nested scrolling is off so the outer list does
            // all the scrolling.
            mDays.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
            mDays.setNestedScrollingEnabled(false);
        }
    }
}
