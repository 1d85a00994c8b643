/*
 * Searches flights for the route, date and cabin given in the bundle. The presenter's loadFlight
 * runs at start, on a calendar day tap, on pull-to-refresh, after the filter dialog returns and
 * when a tap finds the data older than five minutes. Full results arrive in onLoadSuccess, which
 * also keeps the first airport and airline sets for the filter dialog. Re-sorted lists arrive in
 * onLoadFlightsSuccess. The date and price sort buttons share sort state in mParamModel, so only
 * one is active at a time and it is applied to the last loaded list.
 */
package com.lanmelor.app.plane_ticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.plane_ticket.adapter.FlightAdapter;
import com.lanmelor.app.plane_ticket.dialog.FlightConditionFilterDialog;
import com.lanmelor.app.plane_ticket.presenter.PlaneSearchContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneSearchPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;
import com.lanmelor.app.widget.horizontal_calendar.CalendarView;
import com.lanmelor.app.widget.horizontal_calendar.adapter.CalendarAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.request.FlightParamModel;
import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.FlightModel;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneTicketSearchActivity extends PresenterActivity<PlaneSearchContract.Presenter>
        implements PlaneSearchContract.View {

    public static final String KEY_PLANE_START = "key_plane_start";
    public static final String KEY_PLANE_STOP = "key_plane_stop";
    public static final String KEY_PLANE_DATE = "key_plane_date";
    public static final String KEY_PLANE_POSITION = "key_plane_position";


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recycler_calendar)
    CalendarView mCalendar;
    @BindView(R.id.tv_plane_sort_by_price)
    TextView mPlaneSortByPrice;
    @BindView(R.id.iv_price_arrow)
    ImageView mPlaneSortByPriceArrow;
    @BindView(R.id.tv_plane_sort_by_date)
    TextView mPlaneSortByDate;
    @BindView(R.id.iv_date_arrow)
    ImageView mPlaneSortByDateArrow;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;


    private FlightAdapter mAdapter;
    private Context mContext;
    private FlightParamModel mParamModel;
    /**
     * The last non-null load result. While it is null, both sort buttons do nothing.
     */
    private FlightInfoModel mFlightModel;
    private Set<String> mDptAirport;
    private Set<String> mArrAirport;
    private Set<String> mAirline;

    /**
     * Time in milliseconds of the last load, set at start and on every onLoadSuccess, and used to
     * detect stale data when a flight is tapped.
     */
    private long times;

    @Override
    protected boolean initArgs(Bundle bundle) {

        times = System.currentTimeMillis();

        mParamModel = new FlightParamModel();

        mParamModel.setPlaneStartPlace(bundle.getString(KEY_PLANE_START));
        mParamModel.setPlaneStopPlace(bundle.getString(KEY_PLANE_STOP));
        mParamModel.setPlaneStartDate(bundle.getString(KEY_PLANE_DATE));
        // A missing cabin falls back to -1, which fails the check below.
        mParamModel.setCabin(bundle.getInt(KEY_PLANE_POSITION, -1));

        // True only when the date, cabin, departure and arrival are all present.
        return !TextUtils.isEmpty(mParamModel.getPlaneStartDate())
                && mParamModel.getCabin() != -1
                && !TextUtils.isEmpty(mParamModel.getPlaneStartPlace())
                && !TextUtils.isEmpty(mParamModel.getPlaneStopPlace());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(" ");

        mCalendar.setDate(mParamModel.getPlaneStartDate());
        mCalendar.setOnDayClickListener(new CalendarAdapter.OnDayClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDayClick(CalendarAdapter.CalendarViewHolder holder, Date date) {
                // The tapped day is stored as yyyy-MM-dd, and the reload keeps the current route,
                // filters and sort settings.
                mParamModel.setPlaneStartDate(TimeFormatUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                mPresenter.loadFlight(mParamModel);
            }
        });

        String s = mParamModel.getPlaneStartPlace() + " ⇀ " + mParamModel.getPlaneStopPlace();

        //设置字体大小
        SpannableString ss = new SpannableString(s);
        AbsoluteSizeSpan ass =
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_22sp));

        // Only the arrow part is enlarged. For "北京" to "上海", s is "北京 ⇀ 上海" (7 chars) and the span
        // covers 2..5, which is " ⇀ ".
        ss.setSpan(ass, mParamModel.getPlaneStartPlace().length()
                , s.length() - mParamModel.getPlaneStopPlace().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTitle.setText(ss);
        mRefresh.setColorSchemeResources(R.color.color_ea5413, R.color.color_06f400, R.color.primary);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadFlight(mParamModel);
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new FlightAdapter());
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap does nothing further unless isLogin reports true.
                if (MyApp.getInstance().isLogin(PlaneTicketSearchActivity.this)) {
                    // 5 * 60 * 1000 = 300000 ms. When more than five minutes have passed since the
                    // last load, the tap reloads the list instead of opening the flight.
                    if (System.currentTimeMillis() - times > (5 * 60 * 1000)) {
                        ToastUtils.showToast(mContext, "航班信息有变更");
                        mPresenter.loadFlight(mParamModel);
                    } else {
                        FlightModel model = mAdapter.getItem(position);
                        if (model != null) {
                            Intent intent = new Intent(mContext, PlaneTicketVendorsActivity.class);
                            // The current search parameters and the tapped flight travel together
                            // under "key_data" to the vendor screen.
                            intent.putExtra("key_data", new FlightVendorParamModel(mParamModel, model));
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        mAdapter.bindToRecyclerView(mRecycler);
        // The empty layout is shown whenever the adapter holds no items, for example after a null
        // load result.
        mAdapter.setEmptyView(R.layout.plane_flight_empty);

    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new PlaneSearchPresenter(this));
        mPresenter.loadFlight(mParamModel);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_search;
    }

    /**
     * Rotates to an absolute angle, 180 for flipped and 0 for back, over 500 ms. The anticipate
     * interpolator first swings briefly the other way.
     */
    private void rotate(View view, int angle) {
        view.animate().rotation(angle)
                .setInterpolator(new AnticipateInterpolator(1f))
                .setDuration(500)
                .start();
    }

    @OnClick(R.id.tv_condition_filter)
    void onClickConditionFilter() {

        FlightConditionFilterDialog dialog = new FlightConditionFilterDialog();

        Bundle args = new Bundle();

        ArrayList<String> airline = new ArrayList<>();
        ArrayList<String> dptAirport = new ArrayList<>();
        ArrayList<String> arrAirport = new ArrayList<>();

        // The lists stay empty until a load has filled all three sets.
        if (mDptAirport != null && mArrAirport != null && mAirline != null) {
            airline.addAll(mDptAirport);
            dptAirport.addAll(mArrAirport);
            arrAirport.addAll(mAirline);
        }
        args.putParcelable("param_data", mParamModel);
        // Despite the local names, "dpt_data" carries the departure airports, "arr_data" the
        // arrival airports and "airline_data" the airline names.
        args.putStringArrayList("dpt_data", airline);
        args.putStringArrayList("arr_data", dptAirport);
        args.putStringArrayList("airline_data", arrAirport);

        dialog.setArguments(args);
        dialog.setListener(new FlightConditionFilterDialog.OnReloadDataListener() {
            @Override
            public void onReloadData(FlightParamModel model) {
                // The dialog's model replaces the current parameters entirely before the reload.
                PlaneTicketSearchActivity.this.mParamModel = model;

                mPresenter.loadFlight(mParamModel);
            }
        });

        dialog.show(getSupportFragmentManager(), FlightConditionFilterDialog.class.getName());


    }

    @OnClick(R.id.tv_plane_sort_by_date)
    void onClickDateSort() {

        if (mFlightModel == null) {
            return;
        }

        mPlaneSortByDate.setTextColor(getResources().getColor(R.color.color_ea5413));

        // The sort value cycles: -1 (none) or 1 goes to 2 with the early-to-late label and a
        // flipped arrow, and 2 goes back to 1.
        if (mParamModel.getPlaneSortDate() == -1 || mParamModel.getPlaneSortDate() == 1) {
            mPlaneSortByDate.setText("从早到晚");
            mParamModel.setPlaneSortDate(2);
            rotate(mPlaneSortByDateArrow, 180);
        } else {
            mPlaneSortByDate.setText("从晚到早");
            mParamModel.setPlaneSortDate(1);
            rotate(mPlaneSortByDateArrow, 0);

        }

        // Choosing a date sort clears any price sort, resetting its value, label, color and arrow,
        // so only one sort is ever set.
        if (mParamModel.getPlaneSortPrice() != -1) {
            mParamModel.setPlaneSortPrice(-1);
            mPlaneSortByPrice.setText("价格");
            mPlaneSortByPrice.setTextColor(getResources().getColor(R.color.text_color_9));
            rotate(mPlaneSortByPriceArrow, 0);
        }

        // Sorts the full list from the last load rather than what the adapter currently shows.
        mPresenter.sort(mParamModel, mFlightModel.getFlightInfos());

    }

    @OnClick(R.id.tv_plane_sort_by_price)
    void onClickPriceSort() {

        if (mFlightModel == null) {
            return;
        }

        mPlaneSortByPrice.setTextColor(getResources().getColor(R.color.color_ea5413));

        // Same cycle as the date sort: -1 or 1 goes to 2 (low to high, arrow flipped), and 2 goes
        // to 1.
        if (mParamModel.getPlaneSortPrice() == -1 || mParamModel.getPlaneSortPrice() == 1) {
            mPlaneSortByPrice.setText("从低到高");
            mParamModel.setPlaneSortPrice(2);
            rotate(mPlaneSortByPriceArrow, 180);
        } else {
            mPlaneSortByPrice.setText("从高到低");
            mParamModel.setPlaneSortPrice(1);
            rotate(mPlaneSortByPriceArrow, 0);
        }
        if (mParamModel.getPlaneSortDate() != -1) {
            mParamModel.setPlaneSortDate(-1);
            mPlaneSortByDate.setText("时间");
            mPlaneSortByDate.setTextColor(getResources().getColor(R.color.text_color_9));
            rotate(mPlaneSortByDateArrow, 0);
        }

        mPresenter.sort(mParamModel, mFlightModel.getFlightInfos());

    }


    @Override
    public void onLoadSuccess(FlightInfoModel model) {

        mRefresh.setRefreshing(false);
        // Restarts the five-minute staleness window used by item taps.
        times = System.currentTimeMillis();

        if (model != null) {
            // The filter sets are captured only from the first non-null result, so later loads for
            // other dates do not change the dialog's choices.
            if (mAirline == null) {
                mAirline = model.getAirlineMap().keySet();
                mDptAirport = model.getDptAirportSet();
                mArrAirport = model.getArrAirportSet();
            }
            mFlightModel = model;
            mAdapter.setNewData(mFlightModel.getFlightInfos());
        } else {
            // A null result empties the list and clears mFlightModel, which turns the sort buttons
            // off until the next successful load.
            mFlightModel = null;
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // The null check makes a call while the view is not bound do nothing.
        if (mRefresh != null) {
            mRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadFlightsSuccess(List<FlightModel> models) {
        // A null list first clears the existing items so that no old flights remain.
        if (models == null) {
            mAdapter.getData().clear();
        }
        mAdapter.setNewData(models);
    }

}
