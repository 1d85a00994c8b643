/*
 * Start and stop date calendar on top of MonthCalendarAdapter. A tap lets that month's day adapter
 * settle both dates, which are then copied into every month and redrawn. The tap is also forwarded
 * to the outer listener. setStartDate preselects the start from a string and reports it the same
 * way.
 */
package com.lanmelor.app.line.adapter;

import com.common.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.ArrayList;

/**
 * 起止日期选择日历: 点击所在月份的选择结果同步到各月
 */
public class SpotSelectDateAdapter extends MonthCalendarAdapter<SpotSelectDayAdapter> {

    private DayModel mStartModel;
    private DayModel mStopModel;
    /**
     * Receives each tap with its day and position, and position -1 for a preselected start.
     */
    private OnItemClickListener<Object> mListener;

    @Override
    protected SpotSelectDayAdapter createDayAdapter(ArrayList<DayModel> days) {
        final SpotSelectDayAdapter adapter = new SpotSelectDayAdapter();
        adapter.setData(days);
        adapter.setListener(new OnItemClickListener<DayModel>() {
            @Override
            public void onItemClick(DayModel model, int position) {
                // The pair is read from the tapped month's adapter; the other months only receive
                // copies.
                mStartModel = adapter.getStartModel();
                mStopModel = adapter.getStopModel();
                for (SpotSelectDayAdapter day : mDayAdapters) {
                    day.setDayModel1(mStartModel);
                    day.setDayModel2(mStopModel);
                }
                refreshDays();
                if (mListener != null) {
                    mListener.onItemClick(model, position);
                }
            }
        });
        return adapter;
    }

    public void setListener(OnItemClickListener<Object> listener) {
        mListener = listener;
    }

    /** 预选用车日期 (yyyy-MM-dd), 如详情页点击的日期 */
    public void setStartDate(String date) {
        // Null for a missing date or one not after today, which clears the start in every month;
        // the stop date is left as it was.
        mStartModel = dayOf(date);
        for (SpotSelectDayAdapter day : mDayAdapters) {
            day.setDayModel1(mStartModel);
        }
        refreshDays();
        if (mStartModel != null) {
            // Reached only for a non-null start, and setListener must come first because mListener
            // is used here without a check.
            mListener.onItemClick(mStartModel, -1);
        }
    }

    public DayModel getStartModel() {
        return mStartModel;
    }

    public DayModel getStopModel() {
        return mStopModel;
    }

    public void setPrice(double price) {
        for (SpotSelectDayAdapter day : mDayAdapters) {
            // No redraw follows, as with the single-date calendar.
            day.setPrice(price);
        }
    }

    public void setPrices(JsonArray prices) {
        for (SpotSelectDayAdapter day : mDayAdapters) {
            day.setPrices(prices);
        }
        refreshDays();
    }
}
