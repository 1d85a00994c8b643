/*
 * Holds a month row's label and its nested day list. The day list uses a seven-column grid, so the
 * cells from MonthAdapter wrap into weeks.
 */
package com.lanmelor.app.widget.rlyd.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanmelor.app.R;

/**
 * 月份适配器ViewHolder
 */
public class MonthViewHolder extends RecyclerView.ViewHolder {
    protected Context      mContext;
    protected TextView     mMonth;//描述年月的文本
    protected RecyclerView mDayRecycler;//每个月中显示天的列表

    public MonthViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        mMonth = view.findViewById(R.id.tv_month);
        mDayRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        // Seven columns, one per weekday; this matches the leading blanks that MonthAdapter adds.
        GridLayoutManager manager = new GridLayoutManager(mContext, 7, GridLayoutManager.VERTICAL, false);
        mDayRecycler.setLayoutManager(manager);
    }
}
