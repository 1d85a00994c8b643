/*
 * Shows one flight change order, using the order data and status passed in the intent, and lets
 * the user pay when the order awaits payment. initArgs reads the extras. initWidget fills the
 * price, order number and flight fields from that data and calls bindStatus, and initData creates
 * the presenter and asks it for the ticket status. loadSuccess then adds a row per passenger and
 * stores the change-rule text. paySuccess switches the screen to the in-change state and posts an
 * event that makes the order list reload. Both rule links open PlaneTicketRemarkActivity with a
 * text parameter.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lanmelor.app.R;
import com.lanmelor.app.event.PlaneRefreshOrderEvent;
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderChangeDetailContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderChangeDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.response.ticket_status.PassengersModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.util.ToastUtils;

/**
 * 机票改签订单详情
 */
public class PlaneTicketOrderChangeDetailActivity extends PresenterActivity<PlaneOrderChangeDetailContract.Presenter>
        implements PlaneOrderChangeDetailContract.View {
    /**
     * These keys must match what the order list writes into the intent; it uses these constants
     * for status 81.
     */
    public static final String KEY_ORDER_DATA = "key_order_data";
    public static final String KEY_ORDER_TYPE = "key_order_type";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_order_status)
    TextView mOrderStatus;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.vs_container)
    ViewStub vsContainer;
    @BindView(R.id.tv_dpt_city)
    TextView mDptCity;
    @BindView(R.id.tv_arr_city)
    TextView mArrCity;
    @BindView(R.id.tv_flight_date)
    TextView mFlihtDate;
    @BindView(R.id.tv_dpt_time)
    TextView mDptTime;
    @BindView(R.id.tv_arr_time)
    TextView mArrTime;
    @BindView(R.id.tv_flight_times)
    TextView mFlightTimes;
    @BindView(R.id.tv_dpt_airport)
    TextView mDptAirport;
    @BindView(R.id.tv_arr_airport)
    TextView mArrAirport;
    @BindView(R.id.tv_contact_phone)
    TextView mContactPhone;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_left)
    TextView mLeft;
    @BindView(R.id.tv_right)
    TextView mRight;

    private Context mContext;

    private FiWithCIModel mParamModel;
    /**
     * Drives bindStatus. Bundle.getInt yields 0 when the key is missing, and 0 or any value other
     * than 40 or 81 leaves the status text and buttons as the layout defines them.
     */
    private int mStatus; //订单状态 40: 改签中；81: 待支付

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_order_detial;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Returns true only when the order data parcel is present, because initWidget and initData
        // read mParamModel without a null check.
        if (bundle != null) {
            mStatus = bundle.getInt(KEY_ORDER_TYPE);
            mParamModel = bundle.getParcelable(KEY_ORDER_DATA);
            return mParamModel != null;
        } else {
            return false;
        }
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

        bindStatus();

        // The color span starts at index 2, the space after the label, so only the label stays in
        // the default color. For example, a price of 1280 gives "总价 ￥1280", of length 8, colored
        // from index 2 to 8.
        SpannableString text = new SpannableString("总价 ￥" + mParamModel.getTicketPrice());
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvOrderPrice.setText(text);

        mTvOrderNo.setText("订单号 ");
        mTvOrderNo.append(mParamModel.getOrderNo());
        mDptCity.setText(mParamModel.getFlightInfoModel().getDptCity());
        mArrCity.setText(mParamModel.getFlightInfoModel().getArrCity());
        mFlihtDate.setText(mParamModel.getFlightInfoModel().getDptDate());
        mDptTime.setText(mParamModel.getFlightInfoModel().getDptTime());
        mArrTime.setText(mParamModel.getFlightInfoModel().getArrTime());
        mFlightTimes.setText(mParamModel.getFlightInfoModel().getCarrierName());
        mDptAirport.setText(mParamModel.getFlightInfoModel().getDptAirport());
        // The terminal text is appended directly after the airport name, with no separator.
        mDptAirport.append(mParamModel.getFlightInfoModel().getDptTerminal());
        mArrAirport.setText(mParamModel.getFlightInfoModel().getArrAirport());
        mArrAirport.append(mParamModel.getFlightInfoModel().getArrTerminal());
    }

    @OnClick(R.id.tv_refund_change_rule)
    void onClickLuggageRule() {
        // Builds the request for this flight's refund and change rules. Both saleDate and depDate
        // take the departure date, and the JSON string is handed to the presenter.
        Map<String, String> param = new HashMap<>();
        param.put("airlineCode", mParamModel.getFlightInfoModel().getCarrier());
        param.put("cabin", mParamModel.getFlightInfoModel().getCabin());
        param.put("depCode", mParamModel.getFlightInfoModel().getDpt());
        param.put("arrCode", mParamModel.getFlightInfoModel().getArr());
        param.put("saleDate", mParamModel.getFlightInfoModel().getDptDate());
        param.put("depDate", mParamModel.getFlightInfoModel().getDptDate());
        String json = new Gson().toJson(param);
        mPresenter.getLuggageExplain(json);
    }

    @OnClick(R.id.tv_remark)
    void onClickChangeRule() {
        Intent intent = new Intent(mContext, PlaneTicketRemarkActivity.class);
        intent.putExtra("key_url", "http://app-server.example:8081/explain/luggage.html");
        // changeRule keeps its initial value until loadSuccess stores the rule text from the
        // response, so a tap before loading finishes passes that initial value.
        intent.putExtra("key_param", changeRule);
        startActivity(intent);
    }

    /**
     * 0 while the rb_pay_zfb option is checked and 1 for any other option. It stays 0 until the
     * selection changes and is read when the pay button is tapped.
     */
    private int payWay = 0;

    private void bindStatus() {
        // Runs at setup and again from paySuccess. A ViewStub can be inflated only once, so case
        // 81 must run at most once per screen; paySuccess only ever switches to 40.
        switch (mStatus) {
            case 81:
                vsContainer.setLayoutResource(R.layout.pay_layout);
                View view = vsContainer.inflate();
                RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_pay);
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        if (i == R.id.rb_pay_zfb) {
                            payWay = 0;
                        } else {
                            payWay = 1;
                        }
                    }
                });
                mOrderStatus.setText("待支付");
                mRight.setText("去支付");
                mRight.setVisibility(View.VISIBLE);
                mRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the order number together with the payWay value current at the
                        // moment of the tap.
                        mPresenter.payChangePrice(mParamModel.getOrderNo(), payWay);
                    }
                });
                break;
            case 40:
                mOrderStatus.setText("改签中");
                // After case 81 has inflated the stub, setVisibility applies to the inflated pay
                // layout, so the payment options disappear after payment.
                vsContainer.setVisibility(View.GONE);
                mRight.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new PlaneOrderChangeDetailPresenter(this));

        // Fetches the status by order number. Passenger rows and the change-rule text only appear
        // after loadSuccess.
        mPresenter.loadOrderStatus(mParamModel.getOrderNo());
    }

    private String changeRule = "";

    @Override
    public void loadSuccess(TicketStatusModel data) {
        // The contact line is filled even when data is null, because it comes from the intent data
        // rather than the response.
        mContactPhone.setText("联系手机 ");
        mContactPhone.append(mParamModel.getContactMob());
        if (data != null) {
            changeRule = data.getOther().getTgqMsg();
            List<PassengersModel> passeners = data.getPassengers();
            // Adds one row per passenger. A passenger without a ticket number gets the ticket line
            // hidden instead of showing an empty label.
            for (PassengersModel passenger : passeners) {
                View list = getLayoutInflater().inflate(R.layout.plane_contact_info_item_2, mContainer, false);
                ((TextView) list.findViewById(R.id.tv_name)).setText(passenger.getName());
                TextView card = (TextView) list.findViewById(R.id.tv_card_no);
                card.setText(passenger.getCardType());
                card.append(" ");
                card.append(passenger.getCardNum());
                TextView ticket = (TextView) list.findViewById(R.id.tv_ticket_no);
                if (TextUtils.isEmpty(passenger.getTicketNo())) {
                    ticket.setVisibility(View.GONE);
                } else {
                    ticket.setText("票号 ");
                    ticket.append(passenger.getTicketNo());
                }
                // Inserting at childCount - 1 places each row just before the container's last
                // child, so passengers keep their order above it. For example, with 2 children the
                // first passenger goes to index 1 and the next to index 2.
                mContainer.addView(list, mContainer.getChildCount() - 1);
            }
        }
    }

    @Override
    public void paySuccess() {
        // 40 is the in-change status. Rebinding hides the pay layout and the pay button, so the
        // order cannot be paid again from this screen.
        mStatus = 40;
        bindStatus();
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("支付成功,请耐心等待!").setNegativeButton("确定", null).show();
        // PlaneTicketOrderActivity subscribes to this event and reloads, so the list reflects the
        // new status.
        EventBus.getDefault().post(new PlaneRefreshOrderEvent());
    }

    @Override
    public void payFailure() {
        ToastUtils.showToast(this, "支付失败");
        LogUtils.d("支付失败");
    }

    @Override
    public void showLuggageExplain(String status) {
        // Opens the same remark screen and page as the rule link, but with the text passed into
        // this method.
        Intent i = new Intent(mContext, PlaneTicketRemarkActivity.class);
        i.putExtra("key_url", "http://app-server.example:8081/explain/luggage.html");
        i.putExtra("key_param", status);
        startActivity(i);
    }
}
