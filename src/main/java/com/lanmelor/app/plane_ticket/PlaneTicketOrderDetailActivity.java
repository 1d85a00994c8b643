/*
 * Shows one plane-ticket order from the parcelable model passed in the launch bundle. The order
 * status code decides which status label and action buttons appear. initArgs reads the status and
 * model. initWidget fills the flight fields and calls bindStatus. initData creates the presenter
 * and asks it for the order status. The contract view callbacks then add passengers, store the
 * change-rule text and drive payment. A successful payment switches the screen to status 1 and
 * posts a refresh event on EventBus. mStatus, payWay, changeRule and mParamModel are the state
 * shared between the click handlers and these callbacks.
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
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderDetailContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.response.ticket_status.PassengersModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneTicketOrderDetailActivity extends PresenterActivity<PlaneOrderDetailContract.Presenter>
        implements PlaneOrderDetailContract.View {
    /**
     * Bundle keys read by initArgs: an int status code and the parcelable order model.
     */
    public static final String KEY_ORDER_TYPE = "key_order_type";
    public static final String KEY_ORDER_DATA = "key_order_data";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_order_status)
    TextView mOrderStatus;

    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;

    @BindView(R.id.tv_flight_date)
    TextView mFlihtDate;

    @BindView(R.id.tv_dpt_city)
    TextView mDptCity;

    @BindView(R.id.tv_arr_city)
    TextView mArrCity;

    @BindView(R.id.tv_flight_times)
    TextView mFlightTimes;

    @BindView(R.id.tv_dpt_time)
    TextView mDptTime;

    @BindView(R.id.tv_arr_time)
    TextView mArrTime;

    @BindView(R.id.tv_dpt_airport)
    TextView mDptAirport;

    @BindView(R.id.tv_arr_airport)
    TextView mArrAirport;

    @BindView(R.id.tv_desc)
    TextView mDesc;

    @BindView(R.id.ll_container)
    LinearLayout mContainer;

    @BindView(R.id.tv_left)
    TextView mLeft;

    @BindView(R.id.tv_right)
    TextView mRight;

    @BindView(R.id.tv_contact_phone)
    TextView mContactPhone;

    @BindView(R.id.vs_container)
    ViewStub vsContainer;

    private Context mContext;

    /**
     * Only ever 0 or 1. The payment radio group's listener sets it, and canBePaid passes it to
     * thirdPay.
     */
    private int payWay = 0;         // 默认支付宝支付
    /**
     * Selects the branch in bindStatus. paySuccess overwrites it with 1.
     */
    private int mStatus;

    private FiWithCIModel mParamModel;
    /**
     * Empty until loadSuccess stores the change-rule message from the status response. A click on
     * the change rule before that sends an empty parameter.
     */
    private String changeRule = "";

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            mStatus = bundle.getInt(KEY_ORDER_TYPE);
            mParamModel = bundle.getParcelable(KEY_ORDER_DATA);
            return mParamModel != null ? true : false;
        }
        return false;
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

        // Example: with a price of 880 the text is "总价 ￥880", seven characters long. The colour
        // span runs from index 2 to 7, so it covers the space, the currency sign and the price,
        // and leaves the two-character label uncoloured.
        SpannableString text = new SpannableString("总价 ￥"+ mParamModel.getTicketPrice());
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8247")), 2, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvOrderPrice.setText(text);

        mTvOrderNo.setText("订单号 ");
        mTvOrderNo.append(mParamModel.getOrderNo());

        mDptCity.setText(mParamModel.getFlightInfoModel().getDptCity());
        mArrCity.setText(mParamModel.getFlightInfoModel().getArrCity());

        mFlihtDate.setText(mParamModel.getFlightInfoModel().getDptDate());
        mDptTime.setText(mParamModel.getFlightInfoModel().getDptTime());
        mArrTime.setText(mParamModel.getFlightInfoModel().getArrTime());
        mFlightTimes.setText(mParamModel.getFlightInfoModel().getCarrierName());

        // Terminal text is appended directly after the airport name with no separator.
        mDptAirport.setText(mParamModel.getFlightInfoModel().getDptAirport());
        mDptAirport.append(mParamModel.getFlightInfoModel().getDptTerminal());

        mArrAirport.setText(mParamModel.getFlightInfoModel().getArrAirport());
        mArrAirport.append(mParamModel.getFlightInfoModel().getArrTerminal());
    }

    @OnClick(R.id.tv_luggage_rule)
    void onClickLuggageRule() {
        Map<String, String> map = new HashMap<>();
        // Both saleDate and depDate take the departure date. The map is serialised to JSON by Gson
        // and handed to the presenter.
        map.put("airlineCode", mParamModel.getFlightInfoModel().getCarrier());
        map.put("cabin", mParamModel.getFlightInfoModel().getCabin());
        map.put("depCode", mParamModel.getFlightInfoModel().getDpt());
        map.put("arrCode", mParamModel.getFlightInfoModel().getArr());
        map.put("saleDate", mParamModel.getFlightInfoModel().getDptDate());
        map.put("depDate", mParamModel.getFlightInfoModel().getDptDate());

        String param = new Gson().toJson(map);
        mPresenter.getLuggageExplain(param);
    }

    @OnClick(R.id.tv_change_rule)
    void onClickChangeRule() {
        Intent intent = new Intent(mContext, PlaneTicketRemarkActivity.class);
        intent.putExtra("key_url",
                "http://www.app-host.example:8081/explain/luggage.html");
        intent.putExtra("key_param", changeRule);
        startActivity(intent);
    }

    /**
     * Sets the status label from mStatus and wires the bottom buttons. Codes without a case, such
     * as 3, leave the label and buttons unchanged.
     */
    private void bindStatus() {
        switch (mStatus) {
            case 0: {
                vsContainer.setLayoutResource(R.layout.pay_layout);
                // A ViewStub can be inflated only once. Status 0 is reached only at first bind,
                // because paySuccess switches to 1 before rebinding.
                View layout = vsContainer.inflate();
                RadioGroup rg = layout.findViewById(R.id.rg_pay);
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int id) {
                        // Any checked id other than rb_pay_zfb selects pay way 1.
                        if (id == R.id.rb_pay_zfb) {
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
                        // The first step of payment: the contract callbacks canBePaid or notToPay
                        // follow.
                        mPresenter.payValidate(mParamModel);
                    }
                });
            }
            break;

            case 1:
            case 5: {
                // After the stub was inflated for status 0, this hides the inflated pay layout.
                // This is the path taken when paySuccess rebinds with status 1.
                vsContainer.setVisibility(View.GONE);
                mOrderStatus.setText("待出票");

                // Replaces the pay listener on mRight with the change action, so the pay button
                // cannot fire again after payment.
                changeAndReturn();
            }
            break;

            case 2: {
                mOrderStatus.setText("已出票");

                changeAndReturn();
            }
            break;

            // Cancelled and refund states only set the label and show no action buttons.
            case 12: {
                mOrderStatus.setText("已取消");
            }
            break;

            // 退款
            case 30:
            case 31:
            case 50: {
                mOrderStatus.setText("退款中");
            }
            break;

            case 39: {
                mOrderStatus.setText("已退款");
            }
            break;

            // 改签
            case 40: {
                mOrderStatus.setText("改签中");
            }
            break;

            case 42: {
                mOrderStatus.setText("已改签");

                changeAndReturn();
            }
            break;

            default:
        }
    }

    /**
     * Shows both buttons. Left opens the refund screen and right opens the change screen, and each
     * passes the order number under key_order_no.
     */
    private void changeAndReturn() {
        mLeft.setText("退票");

        mLeft.setVisibility(View.VISIBLE);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlaneTicketRefundActivity.class);
                intent.putExtra("key_order_no",
                        mParamModel.getOrderNo());
                startActivity(intent);
            }
        });

        mRight.setText("改签");
        mRight.setVisibility(View.VISIBLE);
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PlaneTicketChangeActivity.class);
                intent.putExtra("key_order_no",
                        mParamModel.getOrderNo());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        setPresenter(new PlaneOrderDetailPresenter(this));

        mPresenter.loadOrderStatus(mParamModel.getOrderNo());
    }

    @Override
    public void loadSuccess(TicketStatusModel model) {
        // The contact phone is filled before the null check, so it appears even when the response
        // model is null.
        mContactPhone.setText("联系手机 ");
        mContactPhone.append(mParamModel.getContactMob());

        if (model == null) {
            return;
        }

        // Assumes getOther is non-null whenever the model is non-null.
        changeRule = model.getOther().getTgqMsg();

        for (PassengersModel pModel : model.getPassengers()) {
            View contactLayout = getLayoutInflater().inflate(
                    R.layout.plane_contact_info_item_2,
                    mContainer,
                    false);
            TextView name = contactLayout.findViewById(R.id.tv_name);
            name.setText(pModel.getName());

            TextView cardNo = contactLayout.findViewById(R.id.tv_card_no);
            cardNo.setText(pModel.getCardType());
            cardNo.append(" ");
            cardNo.append(pModel.getCardNum());

            TextView ticketNo = contactLayout.findViewById(R.id.tv_ticket_no);
            if (!TextUtils.isEmpty(pModel.getTicketNo())) {
                ticketNo.setText("票号 ");
                ticketNo.append(pModel.getTicketNo());
            } else {
                ticketNo.setVisibility(View.GONE);
            }

            // Inserting before the last child keeps a trailing child at the bottom and keeps
            // passengers in order. For example, [A, Last] becomes [A, P1, Last] and then [A, P1,
            // P2, Last]. With an empty container the index is -1, which appends.
            mContainer.addView(contactLayout, mContainer.getChildCount() - 1);
        }
    }

    @Override
    public void canBePaid() {
        mPresenter.thirdPay(payWay, mParamModel);
    }

    @Override
    public void notToPay() {
        ToastUtils.showToast(mContext, "取消支付");
    }

    @Override
    public void paySuccess() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("支付成功,请耐心等待出票!")
                .setNegativeButton("确定", null)
                .show();
        // Rebinding as status 1 hides the pay layout and turns the buttons into refund and change.
        // The event lets other screens that listen for it reload their order lists.
        mStatus = 1;
        bindStatus();

        EventBus.getDefault().post(new PlaneRefreshOrderEvent());
    }

    @Override
    public void payFailure() {
        ToastUtils.showToast(this, "支付失败");
        LogUtils.d("支付失败");
    }

    @Override
    public void showLuggageExplain(String json) {
        Intent intent = new Intent(mContext, PlaneTicketRemarkActivity.class);
        intent.putExtra("key_url",
                "http://www.app-host.example:8081/explain/luggage.html");
        intent.putExtra("key_param", json);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_order_detial;
    }
}
