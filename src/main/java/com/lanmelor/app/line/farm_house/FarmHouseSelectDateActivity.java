/*
 * Screen for picking check-in and check-out dates for a farm-stay room. It reads the order model
 * from the starting Intent and fetches room prices into a calendar adapter. On each calendar tap,
 * it shows the adapter's current start and stop days in two labels. When both days are chosen, the
 * save button fills the dates and night count into the model and passes it to
 * AgritainmentReserveActivity.
 */
package com.lanmelor.app.line.farm_house;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.adapter.SpotSelectDateAdapter;
import com.lanmelor.app.line.farm_house.bean.FarmHouseCreateOrderModel;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.GregorianCalendar;

import org.lansarix.mvp.base.ui.BaseActivity;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.ToastUtils;

public class FarmHouseSelectDateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_use_car_start_date)
    TextView mStart;
    @BindView(R.id.tv_use_car_stop_date)
    TextView mStop;
    @BindView(R.id.recycler_calendar)
    RecyclerView mRecyclerCalendar;

    /**
     * Holds the date selection; its start and stop models are the only source of the chosen dates.
     */
    private SpotSelectDateAdapter mAdapter;
    private LineHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.line_activity_farm_house_select_date;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        helper = new LineHelper();
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpotSelectDateAdapter();

        // The Intent must carry a "model" extra; without it, getRoomId below fails on null.
        FarmHouseCreateOrderModel model = getIntent().getParcelableExtra("model");

        helper.queryFarmPrice(model.getRoomId(), new RxAppObserver<JsonArray>(null) {
            @Override
            public void onResponseModelData(ResponseModel<JsonArray> model) {
                super.onResponseModelData(model);
                // Only status 1 counts as success; any other status, or no response, calls
                // setPrice(-1) instead of supplying prices.
                if (model != null && model.getStatus() == 1) {
                    mAdapter.setPrices(model.getData());
                } else {
                    mAdapter.setPrice(-1);
                }
            }
        });
        mAdapter.setListener(new OnItemClickListener<Object>() {
            @Override
            public void onItemClick(Object data, int position) {
                DayModel start = mAdapter.getStartModel();
                DayModel stop = mAdapter.getStopModel();

                // The text is reset before appending, so repeated taps replace the dates instead
                // of adding to them.
                mStart.setText("入住日期:");
                mStart.append(formatDate(start));
                mStop.setText("离店日期:");
                // Stop is null while only a check-in day is picked, so the check-out label then
                // shows just its prefix.
                if (stop != null) {
                    mStop.append(formatDate(stop));
                }
            }
        });
        mRecyclerCalendar.setAdapter(mAdapter);
        mRecyclerCalendar.setNestedScrollingEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String formatDate(DayModel model) {
        // Pads month and day to two digits, so month 3 and day 7 give a string ending in "-03-07";
        // the year is written unpadded.
        return model.getYear() + "-" + (model.getMonth() < 10 ? ("0" + model.getMonth()) : model.getMonth()) + "-" + (model.getDay() < 10 ? ("0" + model.getDay()) : model.getDay());
    }

    // Number of nights between two dates, also across month and year boundaries
    private int daysBetween(DayModel start, DayModel stop) {
        // GregorianCalendar months count from zero, hence the minus one.
        long startMillis = new GregorianCalendar(start.getYear(), start.getMonth() - 1, start.getDay()).getTimeInMillis();
        long stopMillis = new GregorianCalendar(stop.getYear(), stop.getMonth() - 1, stop.getDay()).getTimeInMillis();
        // Rounding absorbs days that are 23 or 25 hours long; day 30 of a 31-day month to day 2 of
        // the next month gives 3.
        return (int) Math.round((stopMillis - startMillis) / 86400000.0);
    }

    @OnClick(R.id.save)
    void onClick() {
        // Both days must be chosen before leaving; otherwise a toast asks for a booking date.
        DayModel start = mAdapter.getStartModel();
        DayModel stop = mAdapter.getStopModel();
        if (start != null && stop != null) {
            finish();
            Intent intent = new Intent(this, AgritainmentReserveActivity.class);
            // The extra is read again from the Intent, and the copy is filled with the dates and
            // night count before being forwarded.
            FarmHouseCreateOrderModel data = getIntent().getParcelableExtra("model");
            data.setStartDate(formatDate(start));
            data.setEndDate(formatDate(stop));
            data.setDayNum(daysBetween(start, stop));
            intent.putExtra("model", data);
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "请选择预定日期");
        }
    }
}
