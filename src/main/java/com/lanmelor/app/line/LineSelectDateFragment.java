/*
 * Lets the user pick a departure date on a calendar list and set adult and child counts, then
 * opens LineOrderCreateFragment with a LineCreateOrderModel. initArgs builds the model around the
 * LineRspModel argument. initWidget gives LineSelectDateAdapter the adult price and the "date"
 * argument as the checked date. initData asks LineHelper for the product's prices and passes a
 * successful reply to the adapter. The count buttons edit the model directly, and onClickCommit
 * writes the formatted date into it before navigating.
 */
package com.lanmelor.app.line;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.google.gson.JsonArray;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.adapter.LineSelectDateAdapter;
import com.lanmelor.app.line.bean.LineCreateOrderModel;
import com.lanmelor.app.widget.rlyd.model.DayModel;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.ToastUtils;

public class LineSelectDateFragment extends BaseAwesomeFragment {

    @BindView(R.id.recycler_calendar)
    RecyclerView mRecyclerCalendar;
    @BindView(R.id.tv_adult_num)
    TextView mAdultNum;
    @BindView(R.id.tv_child_num)
    TextView mChildNum;
    private LineSelectDateAdapter mAdapter;
    /**
     * Built fresh in initArgs and edited in place by the count buttons and onClickCommit; it is
     * the object passed to the order screen.
     */
    private LineCreateOrderModel model;
    private LineHelper mHelper;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        model = new LineCreateOrderModel();
        // Without arguments the model has no LineRspModel, yet initWidget and initData both need
        // getModel() non-null.
        if (bundle != null) {
            LineRspModel m = bundle.getParcelable("model");
            model.setModel(m);
        }
        mHelper = new LineHelper();
    }

    @Override
    protected void onFirstInit() {
        setTitle("选择日期/出行人数");
    }

    @Override
    protected void initWidget(View mRootView) {
        super.initWidget(mRootView);
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerCalendar.setAdapter(mAdapter = new LineSelectDateAdapter());
        mAdapter.setPrice(model.getModel().getAdultprice());
        mAdapter.setCheckDate(FragmentHelper.getArguments(this).getString("date"));
        mRecyclerCalendar.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        super.initData();
        // Inside the observer the parameter model shadows the field; only a reply with status 1
        // updates the adapter, and a null reply or any other status is ignored.
        mHelper.queryPrice(model.getModel().getTravelproductid(), new RxAppObserver<JsonArray>(null) {
            @Override
            public void onResponseModelData(ResponseModel<JsonArray> model) {
                super.onResponseModelData(model);
                if (model == null) return;
                if (model.getStatus() == 1) {
                    mAdapter.setPrices(model.getData());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_select_date;
    }

    @OnClick(R.id.tv_commit)
    void onClickCommit() {
        DayModel dayModel = mAdapter.getCheckModel();
        if (dayModel == null) {
            ToastUtils.showToast(mContext, "请选择日期");
            return;
        }
        // The date is stored first, then this fragment is popped and LineOrderCreateFragment is
        // pushed with the model under "model", the key its initArgs reads.
        model.setStartDate(formatDate(dayModel));
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.popFragment();
            LineOrderCreateFragment fragment = new LineOrderCreateFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment);
            arguments.putParcelable("model", model);
            navigationFragment.pushFragment(fragment);
        }
    }

    /**
     * Zero-pads month and day below 10, so month 3 and day 7 become "03" and "07".
     */
    private String formatDate(DayModel dayModel) {

        return dayModel.getYear() + "-" +
                (dayModel.getMonth() < 10 ? ("0" + dayModel.getMonth()) : dayModel.getMonth()) + "-" +
                (dayModel.getDay() < 10 ? ("0" + dayModel.getDay()) : dayModel.getDay());
    }

    @OnClick(R.id.tv_adult_1)
    void onClickAdult1() {
        // Adding is allowed only while adults + children is below 10, capping the party at 10;
        // with 7 adults and 3 children, both increments are refused with a toast.
        if ((model.getAdultNum() + model.getChildNum()) < 10) {
            int adultNum = model.getAdultNum() + 1;
            model.setAdultNum(adultNum);
            mAdultNum.setText(String.valueOf(adultNum));
        } else {
            ToastUtils.showToast(mContext, "人数达到上限");
        }
    }

    @OnClick(R.id.tv_adult_2)
    void onClickAdult2() {
        // Decrementing stops at 1, keeping at least one adult from any count above that.
        if (model.getAdultNum() == 1)
            return;
        int adultNum = model.getAdultNum() - 1;
        model.setAdultNum(adultNum);
        mAdultNum.setText(String.valueOf(adultNum));
    }

    @OnClick(R.id.tv_child_1)
    void onClickChild1() {
        if ((model.getAdultNum() + model.getChildNum()) < 10) {
            int childNum = model.getChildNum() + 1;
            model.setChildNum(childNum);
            mChildNum.setText(String.valueOf(childNum));
        } else {
            ToastUtils.showToast(mContext, "人数达到上限");
        }
    }

    @OnClick(R.id.tv_child_2)
    void onClickChild2() {
        // Decrementing stops at 0, so the child count never goes negative.
        if (model.getChildNum() == 0)
            return;
        int childNum = model.getChildNum() - 1;
        model.setChildNum(childNum);
        mChildNum.setText(String.valueOf(childNum));
    }

}
