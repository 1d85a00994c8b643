/*
 * Single-date calendar on top of MonthCalendarAdapter. Taps in any month go to check, which stores
 * the day, pushes it into every month's day adapter and redraws them all, so every month shares
 * one selected day. setCheckDate preselects from a string, and the price setters forward to every
 * month.
 */
package com.lanmelor.app.line.adapter;

import com.common.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.ArrayList;

/**
 * 单日选择日历: 点击某天后各月都以它为选中日期
 */
public class LineSelectDateAdapter extends MonthCalendarAdapter<LineSelectDayAdapter> {

    private DayModel mCheckModel;

    @Override
    protected LineSelectDayAdapter createDayAdapter(ArrayList<DayModel> days) {
        LineSelectDayAdapter adapter = new LineSelectDayAdapter();
        adapter.setData(days);
        adapter.setListener(new OnItemClickListener<DayModel>() {
            @Override
            public void onItemClick(DayModel model, int position) {
                check(model);
            }
        });
        return adapter;
    }

    /** 预选某天 (yyyy-MM-dd), 如详情页点击的日期 */
    public void setCheckDate(String date) {
        // dayOf returns null for a missing date or one not after today, and that null is pushed
        // into every month as the selection.
        check(dayOf(date));
    }

    /** 各月都以它为选中日期 */
    private void check(DayModel model) {
        // Kept here so getCheckModel can answer without asking any month adapter.
        mCheckModel = model;
        for (LineSelectDayAdapter day : mDayAdapters) {
            day.setCheckData(model);
        }
        refreshDays();
    }

    public DayModel getCheckModel() {
        return mCheckModel;
    }

    /** 没有每日价格时各天的价格 */
    public void setPrice(double price) {
        for (LineSelectDayAdapter day : mDayAdapters) {
            // No redraw follows, so months on screen show the new price only when next refreshed,
            // e.g. by setPrices or a tap.
            day.setPrice(price);
        }
    }

    /** 每日价格 [{date: yyyy-MM-dd, price}] */
    public void setPrices(JsonArray prices) {
        for (LineSelectDayAdapter day : mDayAdapters) {
            day.setPrices(prices);
        }
        refreshDays();
    }
}
