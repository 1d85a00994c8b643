/*
 * Holds the three views of one day cell, looked up by id, which DayAdapter fills in and styles.
 */
package com.lanmelor.app.widget.rlyd.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelor.app.R;

/**
 * 日期适配器ViewHolder
 */
public class DayViewHolder extends RecyclerView.ViewHolder {

    public TextView     mTvPrice;
    public LinearLayout mLlDay;
    public TextView     mTvDay;

    public DayViewHolder(View view) {
        super(view);
        mLlDay = view.findViewById(R.id.ll_day);
        mTvDay = view.findViewById(R.id.tv_day);
        mTvPrice = view.findViewById(R.id.tv_price);
    }
}
