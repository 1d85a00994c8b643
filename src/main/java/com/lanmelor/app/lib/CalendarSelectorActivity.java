/*
 * onCreate builds one Calendar per day starting today and shows them through a TextRowAdapter in a
 * RecyclerView, which serves as the whole content view. A tap sets RESULT_OK with the chosen day
 * and finishes.
 */
package com.lanmelor.app.lib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanmelor.app.adapter.TextRowAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择日期: 从今天起 "days_of_select" 天(默认 30), 选中后以 "order_day" 返回 yyyy#MM#dd
 */
public class CalendarSelectorActivity extends AppCompatActivity {

    /**
     * Indexed by DAY_OF_WEEK minus one, since that field runs from Sunday as 1 to Saturday as 7.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择日期");
        final List<Calendar> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        // A count of 0 or less leaves the list empty; the default of 30 gives today plus the next
        // 29 days.
        for (int i = 0; i < getIntent().getIntExtra("days_of_select", 30); i++) {
            // Cloned because day is advanced in place; adding day itself would put one shared
            // object in every slot.
            days.add((Calendar) day.clone());
            // Adding to DAY_OF_MONTH rolls over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        TextRowAdapter<Calendar> adapter = new TextRowAdapter<Calendar>() {
            @Override
            protected CharSequence getText(Calendar item) {
                // Rows use dashes plus the weekday, while the returned value uses # as the
                // separator.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.getTime()) + "  " + WEEK[item.get(Calendar.DAY_OF_WEEK) - 1];
            }

            @Override
            protected void onItemClick(Calendar item, int position) {
                setResult(RESULT_OK, new Intent().putExtra("order_day",
                        new SimpleDateFormat("yyyy#MM#dd", Locale.CHINA).format(item.getTime())));
                finish();
            }
        };
        adapter.setData(days);
        list.setAdapter(adapter);
        setContentView(list);
    }
}
