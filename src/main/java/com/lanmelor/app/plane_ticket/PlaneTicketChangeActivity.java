/*
 * Screen for rebooking an existing plane ticket order to a new date and flight, then paying any
 * change fee. The order number arrives in the launch extras. Picking a date in the calendar screen
 * triggers a presenter search, whose result loadSuccess shows as a passenger list with checkboxes.
 * Checking a passenger shows the original flight, and picking a flight in the flight-list screen
 * shows the new flight and the total fee. All choices build up in the shared mParamModel, which
 * the commit button sends to the presenter. The presenter then calls back commitSuccess, which
 * either finishes a free change or opens the payment dialog; paySuccess and payFailure end that
 * path.
 */
package com.lanmelor.app.plane_ticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.event.PlaneRefreshOrderEvent;
import com.lanmelor.app.lib.CalendarSelectorActivity;
import com.lanmelor.app.plane_ticket.presenter.PlaneChangeContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneChangePresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.request.PlaneTicketChangeParamModel;
import org.lansarix.mvp.net.bean.response.ticket_update.FlightSegmentModel;
import org.lansarix.mvp.net.bean.response.ticket_update.SearchResultModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TgqReasonModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.bean.response.ticket_update.change.ChangeFlightSegmentListModel;
import org.lansarix.mvp.util.ToastUtils;

/**
 * Acts as the presenter's view: loadSuccess, commitSuccess, paySuccess and payFailure are called
 * back by PlaneChangePresenter.
 */
public class PlaneTicketChangeActivity extends PresenterActivity<PlaneChangeContract.Presenter> implements PlaneChangeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_change_date)
    TextView mChangeDate;
    @BindView(R.id.ll_change_contact)
    LinearLayout mChangeContact;
    @BindView(R.id.ll_contact_container)
    LinearLayout mContactContainer;
    @BindView(R.id.ll_change_flight)
    LinearLayout mChangeFlight;
    @BindView(R.id.ll_change_cost)
    LinearLayout mChangeCost;
    @BindView(R.id.tv_change_cost)
    TextView mChangeCostText;
    @BindView(R.id.btn_commit)
    Button mCommit;
    /**
     * Set to this in initWidget and used for intents, toasts and the payment dialog.
     */
    private Context mContext;

    /**
     * Formats a date as year-month-day followed by the full weekday name in the default locale; it
     * is shared by the original-flight and new-flight views.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE");

    /**
     * Created in initArgs and filled in step by step: date, passengers, cities and airports,
     * chosen flight, fee. It is the single object sent by commit.
     */
    private PlaneTicketChangeParamModel mParamModel;
    static final String KEY_ORDER_NO = "key_order_no";
    /**
     * Request code for the flight-list screen; the date picker uses the literal 3 instead.
     */
    static final int REQUEST_CODE = 0;
    /**
     * Each flight view is inflated once and reused across passenger and flight changes.
     */
    private View mOriginalFlight;
    private View mNowFlight;
    /**
     * Becomes true after a successful commit, after which the commit button skips resubmitting and
     * reopens the payment dialog instead.
     */
    private boolean isRequestSuccess = false;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Returns false when the bundle is missing or the order number is empty. The model is
        // still created when the number is empty.
        if (bundle == null) return false;
        String orderNo = bundle.getString(KEY_ORDER_NO);
        mParamModel = new PlaneTicketChangeParamModel();
        mParamModel.setOrderNo(orderNo);
        return !TextUtils.isEmpty(orderNo);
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
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(" ");
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new PlaneChangePresenter(this));
    }

    @OnClick(R.id.ll_change_date)
    void onClickChangeDate() {
        // The calendar allows 365 days and receives the previously chosen date so it can preselect
        // it. The result returns under request code 3.
        Intent intent = new Intent(mContext, CalendarSelectorActivity.class);
        intent.putExtra("days_of_select", 365);
        intent.putExtra("order_day", mParamModel.getChangeDate());
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_change_flight)
    void onClickSelectFlight() {
        // Only runs once at least one passenger is checked. Flight options come from the first
        // selected passenger's first change reason. If that list is null or empty, the screen
        // still opens with an empty list.
        ArrayList<ChangeFlightSegmentListModel> data = new ArrayList<>();
        if (mParamModel.getModels().size() > 0) {
            List<TgqReasonModel> list = mParamModel.getModels().get(0).getChangeSearchResult().getTgqReasons();
            if (list != null && list.size() > 0) {
                List<ChangeFlightSegmentListModel> temp = list.get(0).getChangeFlightSegmentList();
                if (temp != null && temp.size() > 0) {
                    data.addAll(temp);
                }
            }
            Intent intent = new Intent(mContext, PlaneTicketChangeFlightActivity.class);
            intent.putExtra("key_data", data);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @OnClick(R.id.btn_commit)
    void onClickCommit() {
        // The first tap submits the change; every tap after a successful commit only reopens
        // payment.
        if (!isRequestSuccess) {
            mPresenter.commit(mParamModel);
        } else {
            toPay();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The calendar returns "year#month#day" with unpadded parts, and all three must parse as
        // integers. Month 3 and day 7, for example, become "03" and "07". The result is both the
        // label and the "yyyy-MM-dd" value sent to search.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // 选择改签日期
            if (data != null) {
                String calendarDay = data.getStringExtra("order_day");
                if (!TextUtils.isEmpty(calendarDay)) {
                    String[] split = calendarDay.split("#");
                    int year = Integer.valueOf(split[0]);
                    int month = Integer.valueOf(split[1]);
                    int day = Integer.valueOf(split[2]);
                    String recordMonth = " ( " + year + "年" + (month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日 )";
                    mChangeDate.setText("第一步:改签日期");
                    mChangeDate.append(recordMonth);
                    String temp = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                    mParamModel.setChangeDate(temp);

                    // A new date invalidates earlier picks, so the selected passengers are cleared
                    // and the flight section and commit button are hidden until new results and a
                    // new flight come in.
                    mPresenter.search(mParamModel.getOrderNo(), temp);

                    mParamModel.getModels().clear();
                    mChangeFlight.setVisibility(View.GONE);
                    if (mNowFlight != null)
                        mNowFlight.setVisibility(View.GONE);
                    mCommit.setVisibility(View.GONE);

                }
            }

        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // 选择改签航班
            if (data != null) {
                // The chosen flight is stored before addNowFlightAndBindData, which reads it back
                // from mParamModel, and before showPayInfo prices it.
                ChangeFlightSegmentListModel nowFlight = data.getParcelableExtra("key_data");
                if (nowFlight != null) {
                    mParamModel.setNowFlight(nowFlight);
                    addNowFlightAndBindData();
                    showPayInfo(nowFlight);
                }
            }
        }
    }

    @Override
    public void loadSuccess(final List<TicketUpdateModel> models) {

        // The passenger list is rebuilt on every search result; each checkbox adds or removes its
        // passenger in mParamModel.
        mChangeContact.setVisibility(View.VISIBLE);
        mContactContainer.removeAllViews();
        for (final TicketUpdateModel m : models) {
            View v = getLayoutInflater().inflate(R.layout.plane_contact_info_item_3, mContactContainer, false);
            final CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_contact_info);
            ((CheckBox) v.findViewById(R.id.cb_contact_info)).setText(m.getName());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // addOriginalViewAndBindData only binds on its first call, so the original
                        // flight shown comes from the first passenger ever checked.
                        mParamModel.getModels().add(m);
                        addOriginalViewAndBindData(m);
                    } else {
                        mParamModel.getModels().remove(m);
                    }
                    // The flight section stays visible only while at least one passenger is
                    // selected. The fee is recomputed because it scales with the passenger count.
                    if (mParamModel.getModels().size() <= 0)
                        mChangeFlight.setVisibility(View.GONE);
                    else
                        mChangeFlight.setVisibility(View.VISIBLE);
                    if (mParamModel.getNowFlight() != null)
                        showPayInfo(mParamModel.getNowFlight());
                }
            });
            TextView status = (TextView) v.findViewById(R.id.tv_status);
            SearchResultModel searchResultModel = m.getChangeSearchResult();
            // A passenger without a search result is not added to the list and only produces an
            // error toast.
            if (searchResultModel != null) {
                if (searchResultModel.isCanChange()) {
                    status.setText("可改签");
                } else {
                    // Passengers whose ticket cannot be changed stay listed but cannot be checked.
                    checkBox.setEnabled(false);
                    status.setText("不可改签");
                }

                mContactContainer.addView(v);
            } else {
                ToastUtils.showToast(mContext, "数据错误");
            }
        }
    }

    /**
     * Cities and airports come from values that addOriginalViewAndBindData stored, so the original
     * flight must be bound first. The date line uses the chosen change date, not data from the
     * flight.
     */
    private void addNowFlightAndBindData() {
        if (mNowFlight == null) {
            mNowFlight = getLayoutInflater().inflate(R.layout.plane_change_flight_info, mChangeFlight, false);
        } else {
            mNowFlight.setVisibility(View.VISIBLE);
        }
        TextView futureFlightDate = (TextView) mNowFlight.findViewById(R.id.tv_flight_date);
        TextView mFutureDepartureCity = (TextView) mNowFlight.findViewById(R.id.tv_dpt_city);
        TextView mFutureArrivalCity = (TextView) mNowFlight.findViewById(R.id.tv_arr_city);
        TextView mFutureFlightNumber = (TextView) mNowFlight.findViewById(R.id.tv_flight_airline);
        TextView mFutureDepartureTime = (TextView) mNowFlight.findViewById(R.id.tv_dpt_time);
        TextView mFutureArrivalTime = (TextView) mNowFlight.findViewById(R.id.tv_arr_time);
        TextView mFutureDepartureAirport = (TextView) mNowFlight.findViewById(R.id.tv_dpt_airport);
        TextView mFutureArrivalAirport = (TextView) mNowFlight.findViewById(R.id.tv_arr_airport);

        ChangeFlightSegmentListModel nowFlight = mParamModel.getNowFlight();

        // The stored "yyyy-MM-dd" date gets " 00:00:00" appended before parsing, then is
        // re-formatted with sdf for display.
        Date futureFlightDepartureDate = TimeFormatUtils.string2Date(mParamModel.getChangeDate() + " 00:00:00");
        futureFlightDate.setText(TimeFormatUtils.date2String(futureFlightDepartureDate, sdf));
        futureFlightDate.append(" ( 现航班 ) ");
        mFutureDepartureCity.setText(mParamModel.getDptCity());
        mFutureArrivalCity.setText(mParamModel.getArrCity());
        mFutureFlightNumber.setText(nowFlight.getFlight());
        mFutureDepartureTime.setText(nowFlight.getStartTime());
        mFutureArrivalTime.setText(nowFlight.getEndTime());
        mFutureDepartureAirport.setText(mParamModel.getDptAirport());
        mFutureArrivalAirport.setText(mParamModel.getArrAirport());

        // 复用的视图已在容器中,不能重复添加
        if (mNowFlight.getParent() == null)
            mChangeFlight.addView(mNowFlight, 1 + 1);
        // The commit button appears only once a new flight is shown.
        mCommit.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first call inflates, binds and inserts the view; later calls for other passengers
     * do nothing. Besides filling the view, it copies the departure and arrival cities and
     * airports into mParamModel.
     */
    private void addOriginalViewAndBindData(TicketUpdateModel m) {
        if (mOriginalFlight == null) {
            mOriginalFlight = getLayoutInflater().inflate(R.layout.plane_change_flight_info, mChangeFlight, false);
            SearchResultModel searchResultModel = m.getChangeSearchResult();
            if (searchResultModel != null) {
                List<FlightSegmentModel> flightSegmentList = searchResultModel.getFlightSegmentList();
                // With no flight segments the view is still inserted, but its fields stay as
                // inflated.
                if (flightSegmentList == null || flightSegmentList.size() <= 0) {
                    // nothing to do.
                } else {
                    TextView futureFlightDate = (TextView) mOriginalFlight.findViewById(R.id.tv_flight_date);
                    TextView mFutureDepartureCity = (TextView) mOriginalFlight.findViewById(R.id.tv_dpt_city);
                    TextView mFutureArrivalCity = (TextView) mOriginalFlight.findViewById(R.id.tv_arr_city);
                    TextView mFutureFlightNumber = (TextView) mOriginalFlight.findViewById(R.id.tv_flight_airline);
                    TextView mFutureDepartureTime = (TextView) mOriginalFlight.findViewById(R.id.tv_dpt_time);
                    TextView mFutureArrivalTime = (TextView) mOriginalFlight.findViewById(R.id.tv_arr_time);
                    TextView mFutureDepartureAirport = (TextView) mOriginalFlight.findViewById(R.id.tv_dpt_airport);
                    TextView mFutureArrivalAirport = (TextView) mOriginalFlight.findViewById(R.id.tv_arr_airport);

                    // 起飞和到达都是同一天
                    FlightSegmentModel flightSegmentModel = flightSegmentList.get(0);
                    // Only the first segment is used. Equal departure and arrival dates show one
                    // date; otherwise the view shows "departure-arrival".
                    if (flightSegmentModel.getArrDate() == flightSegmentModel.getDptDate()) {
                        futureFlightDate.setText(TimeFormatUtils.date2String(new Date(flightSegmentModel.getDptDate()), sdf));
                    } else {
                        futureFlightDate.setText(TimeFormatUtils.date2String(new Date(flightSegmentModel.getDptDate()), sdf));
                        futureFlightDate.append("-");
                        futureFlightDate.append(TimeFormatUtils.date2String(new Date(flightSegmentModel.getArrDate()), sdf));
                    }

                    futureFlightDate.append(" ( 原航班 ) ");

                    mParamModel.setDptCity(flightSegmentModel.getDptCity());
                    mFutureDepartureCity.setText(flightSegmentModel.getDptCity());
                    mParamModel.setArrCity(flightSegmentModel.getArrCity());
                    mFutureArrivalCity.setText(flightSegmentModel.getArrCity());
                    mFutureFlightNumber.setText(flightSegmentModel.getFlightShortCo());
                    mFutureDepartureTime.setText(flightSegmentModel.getDptTime());
                    mFutureArrivalTime.setText(flightSegmentModel.getArrTime());
                    mParamModel.setDptAirport(flightSegmentModel.getDptPort());
                    mFutureDepartureAirport.setText(flightSegmentModel.getDptPort());
                    mParamModel.setArrAirport(flightSegmentModel.getArrPort());
                    mFutureArrivalAirport.setText(flightSegmentModel.getArrPort());
                }
            }
            // Inserted at index 1, so the container must already hold at least one child. The
            // new-flight view later goes to index 2, directly below this one.
            mChangeFlight.addView(mOriginalFlight, 0 + 1);
        }

    }

    private void showPayInfo(ChangeFlightSegmentListModel data) {
        // The fee is per passenger and is multiplied by the number selected. For example, "50"
        // with 3 passengers shows 150.0 and stores 150.0 as the change fee. An empty fee string
        // hides the fee row.
        if (!TextUtils.isEmpty(data.getAllFee())) {
            double ant = Double.parseDouble(data.getAllFee());
            ant *= mParamModel.getModels().size();// 所有乘机人都要支付改签费用
            mChangeCost.setVisibility(View.VISIBLE);
            mChangeCostText.setText("改签费用:￥");
            mChangeCostText.append(String.valueOf(ant));
            mParamModel.setChangeFee(ant);
        } else {
            mChangeCost.setVisibility(View.GONE);
        }
    }

    @Override
    public void commitSuccess() {
        // A fee of zero or less counts as a free change: the user gets a toast, other screens are
        // told to refresh via EventBus, and the app moves to the order list and closes this
        // screen.
        isRequestSuccess = true;

        if (mParamModel.getChangeFee() <= 0.0) {
            // 免费改签
            ToastUtils.showToast(mContext, "改签已提交,请耐心等待!");
            EventBus.getDefault().post(new PlaneRefreshOrderEvent());
            Intent intent = new Intent(mContext, PlaneTicketOrderActivity.class);
            startActivity(intent);
            finish();
        } else {
            // 支付
            toPay();
        }

    }

    /**
     * The dialog shows the stored fee. Choice 1 pays through Alipay and any other choice through
     * WeChat, both via the presenter with the order number and fee.
     */
    private void toPay() {
        final PayDialog diaLog = new PayDialog(mContext, String.valueOf(mParamModel.getChangeFee()));
        diaLog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int client) {
                diaLog.dismissDialog();
                if (client == 1) {
                    mPresenter.alipay(mParamModel.getOrderNo(), mParamModel.getChangeFee()
                    );
                } else {
                    mPresenter.weixin(mParamModel.getOrderNo(), mParamModel.getChangeFee()
                    );
                }
            }
        });
        diaLog.showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_change;
    }

    @Override
    public void paySuccess() {
        // Follows the same exit path as a free change: refresh event, order list, finish.
        ToastUtils.showToast(mContext, "支付成功!");
        EventBus.getDefault().post(new PlaneRefreshOrderEvent());
        Intent intent = new Intent(mContext, PlaneTicketOrderActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void payFailure() {
        // Only shows a toast. isRequestSuccess stays true, so tapping commit again reopens the
        // payment dialog.
        ToastUtils.showToast(mContext, "支付失败!");
    }
}
