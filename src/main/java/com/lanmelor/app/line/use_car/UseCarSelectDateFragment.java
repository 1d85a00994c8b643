/*
 * Lets the user pick a date and a time of day for using a car before an order is created. The
 * product arrives as the "model" argument and is wrapped in a UseCarCreateOrderModel, which
 * collects the chosen hour, minute and date. The calendar list shows the product's adult price
 * and, once queryPrice answers, per-date prices. Commit requires a checked day, writes it as a
 * zero-padded year-month-day string, and hands the order model to UseCarCreateOrderFragment.
 */
package com.lanmelor.app.line.use_car;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.BaseAwesomeFragment;
import com.google.gson.JsonArray;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.adapter.LineSelectDateAdapter;
import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import java.util.Calendar;
import java.util.Date;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.ToastUtils;

public class UseCarSelectDateFragment extends BaseAwesomeFragment {

    @BindView(R.id.recycler_calendar)
    RecyclerView mRecyclerCalendar;

    @BindView(R.id.tv_hour)
    TextView     mHour;

    @BindView(R.id.tv_minute)
    TextView     mMinute;

    private LineHelper mHelper;
    /**
     * Built in initArgs only when arguments exist. initWidget, initData and the handlers all read
     * it, so this screen depends on its "model" argument.
     */
    private UseCarCreateOrderModel orderModel;

    private LineSelectDateAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_use_car_select_date;
    }

    @Override
    protected void onFirstInit() {
        setTitle("选择用车时间");
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            LineRspModel model = bundle.getParcelable("model");
            orderModel = new UseCarCreateOrderModel();
            orderModel.setModel(model);
        }
        mHelper = new LineHelper();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerCalendar.setAdapter(mAdapter = new LineSelectDateAdapter());
        // Turns off nested scrolling, so the calendar list passes scroll gestures to any scrolling
        // parent instead of scrolling on its own.
        mRecyclerCalendar.setNestedScrollingEnabled(false);
        mAdapter.setPrice(orderModel.getModel().getAdultprice());
        // The "date" argument is read from the same bundle as "model" and handed to the adapter as
        // the checked date.
        mAdapter.setCheckDate(FragmentHelper.getArguments(this).getString("date"));
        // Fills in the hour and minute from the current time, so a commit made without opening the
        // picker still carries a time.
        setTime();
    }

    @Override
    protected void initData() {
        super.initData();
        mHelper.queryPrice(orderModel.getModel().getTravelproductid(), new RxAppObserver<JsonArray>(null) {
            @Override
            public void onResponseModelData(ResponseModel<JsonArray> model) {
                super.onResponseModelData(model);
                // Prices are applied only when the response reports status 1; any other status or
                // a null model leaves the adapter's prices untouched.
                if (model != null && model.getStatus() == 1) {
                    mAdapter.setPrices(model.getData());
                }
            }
        });
    }

    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The numbers are shown without padding, so five past nine shows 9 and 5, each followed by
        // its unit character. The order model receives the raw ints.
        mHour.setText(String.valueOf(hour));
        mHour.append("时");
        mMinute.setText(String.valueOf(minute));
        mMinute.append("分");
        orderModel.setUseCarHour(hour);
        orderModel.setUseCarMinute(minute);
    }

    @OnClick(R.id.tv_commit)
    void onClickCommit() {
        // A null check model means no day is selected, so commit stops with a toast and nothing is
        // navigated.
        DayModel model = mAdapter.getCheckModel();
        if (model == null) {
            ToastUtils.showToast(mContext, "选择用车日期");
            return;
        }
        // The time is preset to now, so any hour and minute (00 included) is a chosen time.
        orderModel.setUseCarDate(formatDate(model));

        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            UseCarCreateOrderFragment fragment1 = new UseCarCreateOrderFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment1);
            // The order model travels under the same "model" key this screen read its product
            // from, but it now holds a UseCarCreateOrderModel.
            arguments.putParcelable("model", orderModel);
            fragment.replaceFragment(fragment1);
        }
    }

    @OnClick({R.id.tv_hour, R.id.tv_minute})
    void onClickDate() {
        TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                mHour.setText(String.valueOf(hour));
                mHour.append("时");
                mMinute.setText(String.valueOf(minute));
                mMinute.append("分");
                orderModel.setUseCarHour(hour);
                orderModel.setUseCarMinute(minute);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
          .build();
        // The picker always opens at the current time, not at the previously chosen time.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * A month or day under 10 gets a leading zero, so month 3 and day 7 give 03 and 07 while 12
     * stays 12. The year is written as it is.
     */
    private String formatDate(DayModel model) {
        return new StringBuilder().append(model.getYear())
                                  .append("-")
                                  .append(model.getMonth() < 10 ? "0" + model.getMonth() : model.getMonth())
                                  .append("-")
                                  .append(model.getDay() < 10 ? "0" + model.getDay() : model.getDay()).toString();
    }
}
