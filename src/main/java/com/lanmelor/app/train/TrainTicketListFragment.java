/*
 * Lists the trains that match a search request, lets the user change the date, filter and sort,
 * and opens a train's seat screen. The SearchRequestModel from the "data" argument is the shared
 * state. The date buttons, the calendar result and the check boxes all update it and then ask the
 * presenter either to query again or to refilter the last unfiltered result. The presenter answers
 * through the two onQueryResult methods, which keep that unfiltered list in originModels while the
 * adapter shows whichever list should be visible. initData creates the presenter and runs the
 * first query.
 */
package com.lanmelor.app.train;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.lib.CalendarSelectorActivity;
import com.lanmelor.app.train.adapter.TicketAdapter;
import com.lanmelor.app.train.bean.SearchRequestModel;
import com.lanmelor.app.train.dialog.TrainConditionFilterDialog;
import com.lanmelor.app.train.presenter.TicketListContract;
import com.lanmelor.app.train.presenter.TicketListPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

/**
 * The formatters use the default locale, which this suppression accepts; as a result, sdf shows
 * the weekday name in that locale.
 */
@SuppressLint("SimpleDateFormat")
public class TrainTicketListFragment extends PresenterAwesomeFragment<TicketListContract.Presenter>
        implements TicketListContract.View{


    @BindView(R.id.tv_between_day)
    TextView tvBetweenDay;
    @BindView(R.id.tv_after_day)
    TextView tvAfterDay;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Holds the start date, the stations and the filter flags; every query and filter call reads
     * it, and the handlers below change it in place.
     */
    SearchRequestModel mSearchModel;
    /**
     * standardSdf is the yyyy-MM-dd form stored in mSearchModel, and sdf is the display form:
     * month 月 day 日 followed by the weekday name.
     */
    private SimpleDateFormat standardSdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
    private TicketAdapter mAdapter;
    /**
     * The last unfiltered result from the presenter, which filters always start from rather than
     * from what the adapter shows; it stays null until the first result arrives.
     */
    private List<TrainInfoBean> originModels;

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_ticket_list;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // With no arguments the fragment dismisses itself and mSearchModel stays null, which
        // onFirstInit checks again.
        if (args==null){
            dismissFragment();
        } else {
            mSearchModel = new SearchRequestModel();
            // The parcelled request is passed to setModel on a fresh SearchRequestModel, and only
            // that new object is changed later.
            mSearchModel.setModel((SearchRequestModel) args.getParcelable("data"));
        }
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        if (mSearchModel==null){
            dismissFragment();
        } else {
            // The title shows the route as from→to.
            setTitle(mSearchModel.getFromStation()+"→"+mSearchModel.getToStation());
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tvBetweenDay.setText("前一天");
        tvAfterDay.setText("后一天");

        // The stored date is parsed with the yyyy-MM-dd pattern and reformatted for display.
        Date cloneDate = TimeFormatUtils.string2Date(mSearchModel.getStartDate(), standardSdf);
        String date = TimeFormatUtils.date2String(cloneDate,sdf);
        tvStartDate.setText(date);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter=new TicketAdapter());
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mAdapter.setListener(new OnItemClickListener<TrainInfoBean>() {
            @Override
            public void onItemClick(TrainInfoBean bean, int position) {
                // Taps are ignored unless isLogin reports a logged-in user.
                if (MyApp.getInstance().isLogin(mContext)) {
                    NavigationFragment fragment = getNavigationFragment();
                    if (fragment != null) {
                        TrainSelectSeatFragment selectSeat = new TrainSelectSeatFragment();
                        // The search date is written onto the bean before it is parcelled, so the
                        // seat screen, and the booking screen after it, carry the departure date.
                        bean.setTrain_start_date(mSearchModel.getStartDate());
                        Bundle args = FragmentHelper.getArguments(selectSeat);
                        args.putParcelable("data", bean);
                        fragment.pushFragment(selectSeat);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created here, so mPresenter is set only from initData on; the click and
        // check handlers all call it.
        setPresenter(new TicketListPresenter(this));
        mPresenter.queryTrainTicket(mSearchModel);
    }

    @OnClick({R.id.tv_start_date, R.id.tv_after_day, R.id.tv_between_day})
    public void onViewClicked(View view) {
        Date date;
        int id = view.getId();
        if (id == R.id.tv_between_day) {
            //前一天
            date = TimeFormatUtils.string2Date(mSearchModel.getStartDate(), standardSdf);
            if (date != null) {
                // 1000*60*60*24 is 86,400,000 ms, which fits in an int, so the product does not
                // overflow before it is subtracted from the long time.
                date.setTime(date.getTime() - 1000 * 60 * 60 * 24);
                String d = TimeFormatUtils.date2String(date, sdf);
                tvStartDate.setText(d);
                // The model keeps the yyyy-MM-dd string so the next shift or query starts from the
                // new date; a stored date that fails to parse makes the tap do nothing.
                mSearchModel.setStartDate(TimeFormatUtils.date2String(date, standardSdf));
                mPresenter.queryTrainTicket(mSearchModel);
            }
        } else if (id==R.id.tv_after_day){
            //后一天
            date = TimeFormatUtils.string2Date(mSearchModel.getStartDate(), standardSdf);
            if (date != null) {
                // Mirrors the previous-day branch, adding one day instead of subtracting it.
                date.setTime(date.getTime() + 1000 * 60 * 60 * 24);
                String d = TimeFormatUtils.date2String(date, sdf);
                tvStartDate.setText(d);
                mSearchModel.setStartDate(TimeFormatUtils.date2String(date, standardSdf));
                mPresenter.queryTrainTicket(mSearchModel);
            }
        } else if (id==R.id.tv_start_date){
            Intent intent = new Intent(mContext,CalendarSelectorActivity.class);
            // Request code 1003 is matched in onActivityResult, and days_of_select passes 30 to
            // the calendar screen.
            intent.putExtra("days_of_select", 30);
            startActivityForResult(intent, 1003);
        }
    }

    @OnCheckedChanged(R.id.cb_gjsx)
    public void onClickGJSX(CompoundButton btn,boolean checked) {
        // Only checking the box opens the dialog. onDismiss unchecks the box, which calls this
        // method again with false and does nothing, so the box can be checked again to reopen the
        // dialog.
        if (checked){
            TrainConditionFilterDialog dialog = new TrainConditionFilterDialog();
            dialog.setData(mSearchModel);
            dialog.setListener(new TrainConditionFilterDialog.OnReloadDataListener() {
                @Override
                public void onReloadData(SearchRequestModel model) {
                    // Refilters the stored unfiltered list using mSearchModel instead of calling
                    // queryTrainTicket again.
                    mPresenter.queryTrainTicketByCondition(originModels, mSearchModel);
                }

                @Override
                public void onDismiss() {
                    btn.setChecked(false);
                }
            });
            dialog.showNow(getChildFragmentManager(),"filter-dialog");
        }
    }


    @OnCheckedChanged(R.id.cb_hs)
    public void onClickHS(boolean checked) {
        // Each of these three boxes sets one flag on mSearchModel and refilters originModels, so
        // the flags from all boxes stay set together in the model.
        mSearchModel.setTaking(checked);
        mPresenter.queryTrainTicketByCondition(originModels, mSearchModel);
    }
    @OnCheckedChanged(R.id.cb_yp)
    public void onClickYp(boolean checked) {
        mSearchModel.setTicket(checked);
        mPresenter.queryTrainTicketByCondition(originModels, mSearchModel);
    }

    @OnCheckedChanged(R.id.cb_date_rank)
    public void onClickDateRank(boolean checked) {
        mSearchModel.setStartTimeRank(checked);
        mPresenter.queryTrainTicketByCondition(originModels, mSearchModel);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or results other than RESULT_OK, are ignored.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            String s = data.getStringExtra("order_day");
            if (s!=null){
                // The '#' separators are turned into '-' so the day string can match the
                // yyyy-MM-dd pattern.
                s = s.replace("#", "-");
            }
            Date date = TimeFormatUtils.string2Date(s,standardSdf);
            // Parsing and formatting with the same pattern normalises the stored date before the
            // new query runs.
            mSearchModel.setStartDate(TimeFormatUtils.date2String(date, standardSdf));
            String dateString = TimeFormatUtils.date2String(date, sdf);
            tvStartDate.setText(dateString);
            mPresenter.queryTrainTicket(mSearchModel);
        }
    }

    @Override
    public void onQueryResult(List<TrainInfoBean> originModels) {
        // Plain query result: the same list is shown and kept as the base for later filtering.
        mAdapter.setData(originModels);
        this.originModels = originModels;
    }

    @Override
    public void onQueryResult(List<TrainInfoBean> originModels, List<TrainInfoBean> afterModels) {
        // Filtered result: the adapter shows afterModels while originModels still holds the full
        // list, so the next filter starts from it.
        mAdapter.setData(afterModels);
        this.originModels = originModels;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // On error the list is emptied, and so is originModels.
        this.originModels = new ArrayList<>();
        mAdapter.setData(new ArrayList<>());
    }
}
