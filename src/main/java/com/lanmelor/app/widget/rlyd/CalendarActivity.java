/*
 * Lets the user pick a check-in and check-out date from a two-month calendar. It can show a
 * nightly price for each day. onCreate builds the current and next month into a MonthAdapter. Each
 * month builds its own DayAdapter, and both share this activity as the day-click listener. The
 * selection lives in the static startDay and stopDay, which onDayClick updates and DayAdapter
 * reads when it picks each cell's background. The static prices map works the same way for the
 * price labels. The confirm menu returns both days as extras, but only when a full range has been
 * chosen.
 */
package com.lanmelor.app.widget.rlyd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.rlyd.adapter.DayAdapter;
import com.lanmelor.app.widget.rlyd.adapter.DayViewHolder;
import com.lanmelor.app.widget.rlyd.adapter.MonthAdapter;
import com.lanmelor.app.widget.rlyd.model.DayModel;
import com.lanmelor.app.widget.rlyd.model.MonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarActivity extends AppCompatActivity implements DayAdapter.OnDayClickListener {

    /**
     * Intent extra keys under which the chosen start and stop DayModel are returned.
     */
    public static final String KEY_START = "key_start";
    public static final String KEY_STOP  = "key_stop";

    /**
     * Prices keyed by "yyyy-MM-dd" with zero-padded month and day, the same form DayAdapter looks
     * up. Static so every DayAdapter can read it; each launch starts it afresh.
     */
    public static Map<String, String> prices = new HashMap<String, String>();

    private Toolbar mToolbar;

    private TextView    mTvRzrq, mTvLdrq;//入住日期、离店日期
    private RecyclerView mRecycler;

    private ArrayList<MonthModel> mData;//月份集合
    private MonthAdapter          mAdapter;//月份适配器

    /**
     * Shared with DayAdapter, which compares each cell against them. startDay with year 0 means no
     * start has been chosen, and stopDay with year -1 means no stop has been chosen. initData
     * resets both to these values on every launch.
     */
    public static DayModel startDay, stopDay;


    //初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        mToolbar = findViewById(R.id.toolbar);
        mTvRzrq = findViewById(R.id.tv_rzrq);
        mTvLdrq = findViewById(R.id.tv_ldrq);
        mRecycler = findViewById(R.id.recycler);
        initView();
        initData();
        // The map is static and outlives the activity, so entries from an earlier launch are
        // dropped before the "data" extra is loaded.
        prices.clear();
        String data = getIntent().getStringExtra("data");
        if (data != null && data.length() > 0) {
            // The extra is parsed as a JSON object, and its entries are copied into prices as they
            // are. A missing or empty extra leaves the map empty, so no price labels are shown.
            Map map = JSON.parseObject(data, Map.class);
            if (map != null) {
                prices.putAll(map);
            }
        }
    }

    //初始化View以及设置点击监听
    private void initView() {
        // Leaving through the navigation icon finishes without setting a result.
        mToolbar.setNavigationOnClickListener((view) -> finish());
        setSupportActionBar(mToolbar);
        mRecycler = (RecyclerView) findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
    }

    //准备数据
    private void initData() {
        //初始化开始与结束日期，便于完成点击逻辑
        startDay = new DayModel(0, 0, 0, 0);
        stopDay = new DayModel(-1, -1, -1, -1);
        //准备集合
        mData = new ArrayList<>();
        // Works out the current month and the one after it. In December the add rolls over into
        // the next year, so the second model gets year + 1 and month 1.
        Calendar data = Calendar.getInstance();
        int year = data.get(Calendar.YEAR);
        int month = data.get(Calendar.MONTH) + 1;
        data.add(Calendar.MONTH, 1);
        int year2 = data.get(Calendar.YEAR);
        int month2 = data.get(Calendar.MONTH) + 1;
        mData.add(new MonthModel(year, month));
        mData.add(new MonthModel(year2, month2));
        // The activity is passed both as the context and as the click listener, which every
        // DayAdapter built for a month receives.
        mAdapter = new MonthAdapter(mData, this, this);
        mRecycler.setAdapter(mAdapter);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onDayClick(DayViewHolder holder, DayModel model) {
        //做初始选择
        if (startDay.getYear() == 0) {
            startDay.setDay(model.getDay());
            startDay.setMonth(model.getMonth());
            startDay.setYear(model.getYear());
            startDay.setMonthPosition(model.getMonthPosition());
            startDay.setDayPosition(holder.getAdapterPosition());
        } else if (startDay.getYear() > 0 && stopDay.getYear() == -1) { //说明选择了开始日期，正在选择结束日期
            //年肯定不相等，大于肯定
            if (model.getYear() > startDay.getYear()) {
                stopDay.setDay(model.getDay());
                stopDay.setMonth(model.getMonth());
                stopDay.setYear(model.getYear());
                stopDay.setMonthPosition(model.getMonthPosition());
                stopDay.setDayPosition(holder.getAdapterPosition());
            } else if (model.getYear() == startDay.getYear()) {
                if (model.getMonth() > startDay.getMonth())//月份大于则是结束日期
                {
                    stopDay.setDay(model.getDay());
                    stopDay.setMonth(model.getMonth());
                    stopDay.setYear(model.getYear());
                    stopDay.setMonthPosition(model.getMonthPosition());
                    stopDay.setDayPosition(holder.getAdapterPosition());
                } else if (model.getMonth() == startDay.getMonth())//相等则是日期之间
                {
                    // An equal day is accepted here. The equality check further down then clears
                    // the whole selection, so tapping the start day twice deselects it.
                    if (model.getDay() >= startDay.getDay()) {
                        stopDay.setDay(model.getDay());
                        stopDay.setMonth(model.getMonth());
                        stopDay.setYear(model.getYear());
                        stopDay.setMonthPosition(model.getMonthPosition());
                        stopDay.setDayPosition(holder.getAdapterPosition());
                    } else {
                        //此处是点击事件被打断，开始日期设置为点击日期
                        startDay.setDay(model.getDay());
                        startDay.setMonth(model.getMonth());
                        startDay.setYear(model.getYear());
                        startDay.setMonthPosition(model.getMonthPosition());
                        startDay.setDayPosition(holder.getAdapterPosition());
                        stopDay.setDay(-1);
                        stopDay.setMonth(-1);
                        stopDay.setYear(-1);
                        stopDay.setMonthPosition(-1);
                        stopDay.setDayPosition(-1);
                    }
                } else //否则视为日期打断，重新设置开始日期
                {
                    startDay.setDay(model.getDay());
                    startDay.setMonth(model.getMonth());
                    startDay.setYear(model.getYear());
                    startDay.setMonthPosition(model.getMonthPosition());
                    startDay.setDayPosition(holder.getAdapterPosition());
                    stopDay.setDay(-1);
                    stopDay.setMonth(-1);
                    stopDay.setYear(-1);
                    stopDay.setMonthPosition(-1);
                    stopDay.setDayPosition(-1);
                }
            } else //否则视为日期打断，重新设置开始日期
            {
                startDay.setDay(model.getDay());
                startDay.setMonth(model.getMonth());
                startDay.setYear(model.getYear());
                startDay.setMonthPosition(model.getMonthPosition());
                startDay.setDayPosition(holder.getAdapterPosition());
                stopDay.setDay(-1);
                stopDay.setMonth(-1);
                stopDay.setYear(-1);
                stopDay.setMonthPosition(-1);
                stopDay.setDayPosition(-1);
            }
        } else if (startDay.getYear() > 0 && stopDay.getYear() > 1) {
            startDay.setDay(model.getDay());
            startDay.setMonth(model.getMonth());
            startDay.setYear(model.getYear());
            startDay.setMonthPosition(model.getMonthPosition());
            startDay.setDayPosition(holder.getAdapterPosition());
            stopDay.setDay(-1);
            stopDay.setMonth(-1);
            stopDay.setYear(-1);
            stopDay.setMonthPosition(-1);
            stopDay.setDayPosition(-1);
        }

        //避免开始日期等于结束日期
        if (startDay.getYear() != 0) {//开始日期已选择
            // A range whose two ends are the same day is not allowed. Both days go back to their
            // unset values, so the next tap starts over.
            if (startDay.getYear() == stopDay.getYear()
                && startDay.getMonth() == stopDay.getMonth()
                && startDay.getDay() == stopDay.getDay())//开始日期等于结束日期
            {
                startDay.setDay(0);
                startDay.setMonth(0);
                startDay.setYear(0);
                startDay.setMonthPosition(0);
                stopDay.setDay(-1);
                stopDay.setMonth(-1);
                stopDay.setYear(-1);
                stopDay.setMonthPosition(-1);
                stopDay.setDayPosition(-1);
            }
        }
        // Rebinds every month row. Each rebind creates a new DayAdapter, which redraws its cells
        // from the updated static days.
        mAdapter.notifyDataSetChanged();
        //标题设置
        if (startDay.getYear() != 0) {
            // Month and day are zero-padded by hand, so month 3, day 7 shows as "-03-07".
            mTvRzrq.setText("入住日期:" + startDay.getYear() + "-"
                            + (startDay.getMonth() < 10 ? ("0" + startDay.getMonth()) : startDay.getMonth()) + "-"
                            + (startDay.getDay() < 10 ? ("0" + startDay.getDay()) : startDay.getDay()));
        } else {
            mTvRzrq.setText("入住日期:");
        }
        // -1 is the unset value for stopDay, unlike 0 for startDay.
        if (stopDay.getYear() != -1) {
            mTvLdrq.setText("离店日期:" + stopDay.getYear() + "-"
                            + (stopDay.getMonth() < 10 ? ("0" + stopDay.getMonth()) : stopDay.getMonth()) + "-"
                            + (stopDay.getDay() < 10 ? ("0" + stopDay.getDay()) : stopDay.getDay()));
        } else {
            mTvLdrq.setText("离店日期:");
        }
    }

    //初始化菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //设置菜单点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item lands here. A result is set only when both ends are chosen; otherwise the
        // activity just finishes with no result data. The result code -1 is RESULT_OK.
        if (startDay.getYear() != 0 && stopDay.getYear() != -1) {
            Intent intent = new Intent();
            intent.putExtra(KEY_START, startDay);
            intent.putExtra(KEY_STOP, stopDay);
            setResult(-1, intent);
        }
        finish();
        return super.onOptionsItemSelected(item);
    }

}
