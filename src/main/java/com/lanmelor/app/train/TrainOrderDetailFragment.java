/*
 * Shows one train order and lets the user pay, cancel or refund single passengers. initData
 * installs the presenter and queries the order by the id in the arguments. The presenter answers
 * through onQueryResult, which fills the header, passenger list and buttons. Refund, cancel, pay
 * success and pay failure all call initData again, so each action ends by reloading the order from
 * the presenter. Payment goes through PayDialog to Alipay or WeChat, and both helpers report back
 * to this fragment as their callback.
 */
package com.lanmelor.app.train;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.common.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.app.train.adapter.OrderDetailTicketAdapter;
import com.lanmelor.app.train.presenter.TicketOrderDetailContract;
import com.lanmelor.app.train.presenter.TicketOrderDetailPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;

import org.lansarix.mvp.net.bean.response.train.TrainOrderDetailBean;

@SuppressLint("SimpleDateFormat")
public class TrainOrderDetailFragment extends PresenterAwesomeFragment<TicketOrderDetailContract.Presenter> implements TicketOrderDetailContract.View, RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {

    /**
     * This argument key carries the order id. It is package-visible so the order list can set it
     * before pushing this screen.
     */
    static final String KEY_ID = "key_id";
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.tv_contact_phone) TextView mPhone;
    private OrderDetailTicketAdapter mAdapter;
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_from_station) TextView tvFromStation;
    @BindView(R.id.tv_arr_time) TextView tvArrTime;
    @BindView(R.id.tv_to_station) TextView tvToStation;
    @BindView(R.id.tv_train_no) TextView tvTrainNo;
    @BindView(R.id.tv_run_time) TextView tvRunTime;
    @BindView(R.id.btn_cancel) Button mBtnCancel;
    @BindView(R.id.btn_pay) Button mBtn;
    PayDialog dialog;
    private TrainOrderDetailBean mModel;
    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;
    /**
     * standSdf parses full server timestamps and sdf keeps only hour and minute. For example, a
     * value ending in 14:05:00 is shown as 14:05.
     */
    private SimpleDateFormat standSdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
    private String contactPhone;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recycler.setAdapter(mAdapter = new OrderDetailTicketAdapter());
        // A passenger row click asks for confirmation. It then refunds that passenger on the order
        // whose id is in the arguments, and onRefundResult reloads afterwards.
        mAdapter.setListener(new OnItemClickListener<TrainOrderDetailBean.PassengersBean>() {
            @Override
            public void onItemClick(final TrainOrderDetailBean.PassengersBean data, int position) {
                new ConfirmDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = getArguments().getString(KEY_ID);
                        mPresenter.refundTicket(id, data);
                    }
                }).setMessage("确定要退票吗?").show();
            }
        });

        // Both helpers receive this fragment as their callback, so a payment outcome arrives in
        // onPaySuccess or onPayFailure.
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);

    }

    @Override
    protected void initData() {
        // A new presenter is installed on every call, including the reloads after refund, cancel
        // and payment.
        setPresenter(new TicketOrderDetailPresenter(this));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing id becomes an empty string. The phone is kept for onQueryResult, which
            // appends it after "手机号: ".
            mPresenter.queryOrder(arguments.getString(KEY_ID, ""));
            contactPhone=arguments.getString("phone");
        }
    }

    /**
     * Parses with standSdf and reformats with sdf, turning a full timestamp into an HH:mm string.
     */
    private String getTime(String time){
       return  TimeFormatUtils.date2String(TimeFormatUtils.string2Date(time,standSdf),sdf);
    }

    @Override
    public void onQueryResult(TrainOrderDetailBean model) {
        this.mModel = model;
        setTitle(model.getFrom_station_name() + "→" + model.getTo_station_name());
        // Times passed in by the order list take precedence. The model's timestamps are used only
        // when an argument is missing or empty.
        String bundleStartTime=getArguments().getString("start_time");
        bundleStartTime= TextUtils.isEmpty(bundleStartTime)?getTime(model.getStart_time()):bundleStartTime;
        tvStartTime.setText(bundleStartTime);

        String bundleArrTime=getArguments().getString("stop_time");
        bundleArrTime=TextUtils.isEmpty(bundleArrTime)?getTime(model.getArrive_time()):bundleArrTime;
        tvArrTime.setText(bundleArrTime);
        tvFromStation.setText(model.getFrom_station_name());
        tvToStation.setText(model.getTo_station_name());
        tvTrainNo.setText(model.getCheci());

        String runTime=getArguments().getString("run_time");
        runTime=TextUtils.isEmpty(runTime)?model.getRuntime():runTime;
        // Run time is expected as two colon-separated parts, for example "5:30" becomes "5小时30分钟".
        // Any other shape leaves the view as it was.
        if (!TextUtils.isEmpty(runTime)){
            String[] split = runTime.split(":");
            if(split.length==2){
                tvRunTime.setText(split[0]);tvRunTime.append("小时");tvRunTime.append(split[1]);tvRunTime.append("分钟");
            }
        }

        mPhone.setText("手机号: ");
        mPhone.append(contactPhone);
        mAdapter.setData(model.getPassengers());
        // Pay and cancel are shown only for status "2", and any other status hides both. The
        // adapter receives the same status for its rows.
        if (TextUtils.equals(model.getStatus(), "2")) {
            mBtn.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
            mBtn.setVisibility(View.GONE);
        }
        mAdapter.setStatus(model.getStatus());
    }

    @Override
    public void onRefundResult(JsonObject s) {
        initData();
    }

    @Override
    public void onCancelResult() {
        initData();
    }

    @OnClick(R.id.btn_pay)
    void onClickPay() {
        // The dialog is built once, with the amount of the order loaded at that moment. Its
        // listener reads mModel at click time, so the ids and money come from the latest loaded
        // order.
        if (dialog == null) {
            dialog = new PayDialog(mContext, mModel.getOrderamount());
            dialog.setmOnclickListener(new PayDialog.ClickSureListener() {
                @Override
                public void onClick(int i) {
                    String orderNo = mModel.getUser_orderid();
                    String orderid = mModel.getOrderid();
                    // The amount string must parse as a double. For Alipay the user order number
                    // must also be numeric for Long.valueOf.
                    double money = Double.parseDouble(mModel.getOrderamount());
                    // Choice 1 means Alipay. Every other choice goes to WeChat Pay.
                    if (i == 1) { //支付宝
                        mAliPayHelper.pay(getActivity(), Long.valueOf(orderNo), orderid, money, "V旅行-火车票", "V旅行-火车票", 3);
                    } else {//微信
                        mWeChatHelper.pay(getActivity(), orderNo,orderid, money,3);
                    }
                    dialog.dismissDialog();
                }
            });
        }
        dialog.showDialog();
    }

    @OnClick(R.id.btn_cancel)
    void onClickCancel() {
        // After confirmation the cancel request goes out, and onCancelResult reloads the order.
        new ConfirmDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancel(mModel.getOrderid());
            }
        }).setMessage("是否取消当前火车票订单?").show();
    }
    @Override
    public void onPaySuccess() {
        initData();
    }

    @Override
    public void onPayFailure() {
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_order_detail;
    }
}
