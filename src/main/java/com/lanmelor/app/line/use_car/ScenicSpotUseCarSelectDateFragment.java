/*
 * Lets the user pick a start date and a return date for one car-use product on a calendar, then
 * opens the order-filling screen. The "model" product from the bundle is wrapped in a
 * UseCarCreateOrderModel. initWidget builds the calendar adapter with the product's adult price
 * and the start date from the "date" argument, and initData asks LineHelper for per-day prices.
 * Date taps write the chosen range to the labels and to the order model, and save passes that
 * model on as "model".
 */
package com.lanmelor.app.line.use_car;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.adapter.SpotSelectDateAdapter;
import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class ScenicSpotUseCarSelectDateFragment extends BaseAwesomeFragment {

    private UseCarCreateOrderModel mModel;
    @BindView(R.id.tv_use_car_start_date)
    TextView mStart;
    @BindView(R.id.tv_use_car_stop_date)
    TextView mStop;
    @BindView(R.id.recycler_calendar)
    RecyclerView mRecyclerCalendar;
    private SpotSelectDateAdapter mAdapter;
    private LineHelper mHelper;

    @Override
    protected void onFirstInit() {
        setTitle("选择用车时间");
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);

        if (savedInstanceState != null) {
            mModel = new UseCarCreateOrderModel();
            // initWidget and initData both read mModel.getModel(), so they depend on this bundle
            // carrying "model".
            LineRspModel model = savedInstanceState.getParcelable("model");
            mModel.setModel(model);
        }

        mHelper = new LineHelper();
    }

    @Override
    protected void initData() {
        super.initData();
        int travelproductid = mModel.getModel().getTravelproductid();
        mHelper.queryPrice(travelproductid, new RxAppObserver<JsonArray>(null) {
            @Override
            public void onResponseModelData(ResponseModel<JsonArray> responseModel) {
                super.onResponseModelData(responseModel);

                // Only a response with status 1 replaces the calendar prices; otherwise the
                // adapter is left as initWidget set it.
                if (responseModel != null && responseModel.getStatus() == 1) {
                    mAdapter.setPrices(responseModel.getData());
                }
            }
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SpotSelectDateAdapter();
        mAdapter.setPrice(mModel.getModel().getAdultprice());
        mAdapter.setListener(new OnItemClickListener<Object>() {
            @Override
            public void onItemClick(Object o, int i) {

                // Each tap reads the adapter's current range: the start label is always refreshed,
                // while the return label is reset to its prefix and filled in only once a stop day
                // exists.
                DayModel startModel = mAdapter.getStartModel();
                DayModel stopModel = mAdapter.getStopModel();
                mStart.setText("用车日期:");
                mStart.append(formatDate(startModel));

                mStop.setText("还车日期:");

                if (stopModel != null) {
                    mStop.append(formatDate(stopModel));

                    // Both dates reach the order model only as a pair, which is what save checks
                    // for.
                    mModel.setUseCarDate(formatDate(startModel));
                    mModel.setEndCarDae(formatDate(stopModel));
                }
            }
        });

        mRecyclerCalendar.setAdapter(mAdapter);
        mAdapter.setStartDate(FragmentHelper.getArguments(this).getString("date"));
        mRecyclerCalendar.setNestedScrollingEnabled(false);
    }

    private String formatDate(DayModel model) {
        // Pads month and day to two digits, so month 3 becomes "03" while 11 stays "11"; the year
        // is used as it is.
        return model.getYear() + "-" + (model.getMonth() < 10 ? "0" + model.getMonth() : model.getMonth()) + "-" + (model.getDay() < 10 ? "0" + model.getDay() : model.getDay());
    }

    @OnClick(R.id.save)
    void onClick() {

        // Save does nothing until a full range has been picked.
        if (mModel.getUseCarDate() == null || mModel.getEndCarDae() == null) {
            return;
        }
        NavigationFragment nav = getNavigationFragment();
        if (nav != null) {
            ScenicSpotUseCarCreateOrderFragment fragment = new ScenicSpotUseCarCreateOrderFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment);
            arguments.putParcelable("model", mModel);
            nav.pushFragment(fragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_scenic_spot_use_car_select_date;
    }
}
