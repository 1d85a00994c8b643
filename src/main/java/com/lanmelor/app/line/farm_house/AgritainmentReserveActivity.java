/*
 * Shows a booking form for a farm-house room and turns it into a paid order. The order model from
 * the intent extra "model" fills the date, nights, room and label fields, and sets the price of
 * one room for every night. The plus and minus buttons keep the room count between 1 and 10 and
 * write it back into that model. Commit reads the model and the contact fields, sends the order as
 * JSON through LineHelper, and on success opens a PayDialog that hands off to Alipay or WeChat.
 * The payment callbacks below report the result.
 */
package com.lanmelor.app.line.farm_house;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.contact.FavoriteContactActivity;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.line.farm_house.bean.FarmHouseCreateOrderModel;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.ToastUtils;

/**
 *  预订农家乐
 */
public class AgritainmentReserveActivity extends BaseActivity implements RxAliPayHelper.AliPayCallback,
        RxWeChatHelper.WeChatPayCallback{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_label)
    TextView mTvLabel;

    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_stop)
    TextView mTvStop;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;

    @BindView(R.id.ll_bottom)
    LinearLayout mLLBottom;
    /**
     * One popup instance is reused, so onPrice can toggle it by checking isShowing.
     */
    PopupWindow pw = new PopupWindow();

    /**
     * Shared order state: onCreate reads it, the plus and minus handlers write the room count into
     * it, and onCommit builds the request from it.
     */
    FarmHouseCreateOrderModel orderModel;
    @BindView(R.id.tv_days)
    TextView mTvDays;

    /**
     * Price of one room for all nights, not the order total; handlers multiply it by the room
     * count.
     */
    private double totalPrice;
    /**
     * Created on the first successful order and reused for later ones.
     */
    private PayDialog mPayDialog;

    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agritainment_reserve;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        setTitle(" ");
        mToolbar.setNavigationOnClickListener(view ->finish());
        // When the extra is absent, the display setup is skipped and totalPrice stays 0.
        orderModel = getIntent().getParcelableExtra("model");
        if(orderModel!=null){
            mTvDate.setText(orderModel.getModel().getContext());
            mTvDays.setText(String.valueOf(orderModel.getDayNum()));
            mTvDays.append("晚");
            mTvLabel.setText(orderModel.getLabel());
            mTvName.setText(orderModel.getRoomName());
            mTvStart.setText(orderModel.getStartDate());
            mTvStop.setText(orderModel.getEndDate());
            // Adult price times nights, e.g. 200 × 2 nights = 400.0.
            totalPrice = orderModel.getModel().getAdultprice()*orderModel.getDayNum();
            mTotalPrice.setText("总价:￥");
            // Multiplying by 1.0 shows the price for a single room, e.g. "总价:￥400.0".
            mTotalPrice.append(String.valueOf(totalPrice*1.0));
        }
        mHelper = new LineHelper();
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);
    }

    private LineHelper mHelper;
    @OnClick(R.id.tv_jia)
    void onJia(){
        // An empty or non-numeric field reads as 0, so the first tap turns it into 1.
        int i = readRoomCount(0);
        // Caps the count at 10; at 10 the text is left as is, but the total and the model are
        // still set for 10 rooms.
        if(i<10){
            mEtNumber.setText(String.valueOf(++i));
        }
        mTotalPrice.setText("总价:￥");
        // Uses the already incremented count, e.g. "3" becomes 4 and shows totalPrice × 4.
        mTotalPrice.append(String.valueOf(totalPrice*i));
        orderModel.setRoomNum(i);
    }
    @OnClick(R.id.tv_jian)
    void onJian(){
        // Unreadable text falls back to 1, which the next check turns into a no-op.
        int i = readRoomCount(1);
        if(i<=1)return;
        mEtNumber.setText(String.valueOf(--i));
        mTotalPrice.setText("总价:￥");
        mTotalPrice.append(String.valueOf(totalPrice*i));
        orderModel.setRoomNum(i);
    }
    /**
     * Parses the trimmed room-count text, returning fallback instead of throwing on non-numeric
     * input.
     */
    private int readRoomCount(int fallback){
        try {
            return Integer.parseInt(mEtNumber.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
    @OnClick(R.id.tv_add_contact)
    void onAddContract(){
        Intent intent = new Intent(this, FavoriteContactActivity.class);
        intent.putExtra("key_has_select",true);
        // Request code 101 is matched in onActivityResult to fill in the chosen contact.
        startActivityForResult(intent,101);
    }
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.tv_total_price)
    void onPrice(){
        if(pw.isShowing()){
            pw.dismiss();
        }else{
            pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout content = new LinearLayout(this);
            pw.setContentView(content);
            // Anchored at the bottom of the window and raised 100 px, with an empty layout as
            // content.
            pw.showAtLocation(mLLBottom, Gravity.BOTTOM,0,100);
        }
    }


    @OnClick(R.id.btn_commit)
    void onCommit(){
        // Both name and phone must be non-empty; otherwise only a toast is shown and nothing is
        // sent.
        if(!mEtName.getText().toString().isEmpty()&&(!mEtPhone.getText().toString().isEmpty())){
            Map<String,Object> params  = new HashMap<>();
            params.put("travelproductid",orderModel.getModel().getTravelproductid());
            // The displayed total: the price of the nights for each room.
            params.put("orderallprice",totalPrice * orderModel.getRoomNum());
            params.put("orderusername",mEtName.getText().toString());
            params.put("orderuserphone",mEtPhone.getText().toString());
            // Order type 3 is sent with every order from this screen.
            params.put("ordertype", 3);
            params.put("statedate", orderModel.getStartDate());
            params.put("enddate", orderModel.getEndDate());
            // Room details go in a nested map, which Gson writes as a nested JSON object under
            // "orderInfoFarm".
            Map<String,Object> orderInfoFarm = new HashMap<>();
            orderInfoFarm.put("roomnum",orderModel.getRoomNum());
            orderInfoFarm.put("roomname",orderModel.getRoomName());
            orderInfoFarm.put("specification",orderModel.getLabel());
            orderInfoFarm.put("daynum",orderModel.getDayNum());
            orderInfoFarm.put("roomid",orderModel.getRoomId());
            params.put("orderInfoFarm",orderInfoFarm);
            show("提交中");
            mHelper.commit(Account.token, new Gson().toJson(params), new RxAppObserver<Map<String,String>>(null) {
                @Override
                public void onResponseModelData(ResponseModel<Map<String, String>> responseData) {
                    super.onResponseModelData(responseData);
                    if (responseData != null) {
                        if (responseData.getStatus() == 1) {
                            // Only status 1 counts as success; the server's data map must carry
                            // "orderId" and "orderNo".
                            onSuccess(responseData.getData().get("orderId"),responseData.getData().get("orderNo"), totalPrice * orderModel.getRoomNum());
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "生单失败");
                        }
                    }
                    // Runs for any response reaching this callback, including null, so the "提交中"
                    // indicator is always taken down.
                    hide();
                }
            });
        }else {
            com.lanmelor.app.utils.ToastUtils.show(this,"请输入联系人信息");
        }
    }

    /**
     * Opens payment for a created order. A second order reuses the dialog and calls showDialog on
     * it.
     */
    private void onSuccess(String orderid,String orderNo,double price) {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this, price + "");
            // Cancelling payment opens LineMainActivity with type -3.
            mPayDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    final Intent intent = new Intent(AgritainmentReserveActivity.this, LineMainActivity.class);
                    intent.putExtra("type", -3);
                    startActivity(intent);
                }
            });
        }else {
            mPayDialog.showDialog();
        }
        // The listener is set again on every call, so it captures the current orderid, orderNo and
        // price.
        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int type) {
                if (type == 1) {
                    // Type 1 pays by Alipay, which needs the order id parsed as an Integer; any
                    // other type goes to WeChat with the id as text.
                    mAliPayHelper.pay(AgritainmentReserveActivity.this, Integer.valueOf(orderid), orderNo, price, "V旅行", "V旅行", 1);
                } else {
                    mWeChatHelper.pay(AgritainmentReserveActivity.this, orderid, orderNo, price, 1);
                }
                mPayDialog.dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact pick (101) is handled; other request codes and cancelled results change
        // nothing.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 101:
                    final ArrayList<ContactModel> data1 =
                            data.getParcelableArrayListExtra("data");
                if(data1!=null&&data1.size()>0){
                    // Only the first selected contact is used, and it overwrites both name and
                    // phone.
                    ContactModel model = data1.get(0);
                    mEtName.setText(model.getName());
                    mEtPhone.setText(model.getPhone());
                }
                    break;
                    default:
                        break;
            }
        }

    }

    @OnClick({R.id.tv_start, R.id.tv_stop})
    void onClickDate() {
        Intent intent = new Intent(this, FarmHouseSelectDateActivity.class);
        // Sends the current model to the date screen and then closes this one, so the date choice
        // starts a new booking; code 102 has no case in onActivityResult.
        intent.putExtra("model",orderModel);
        startActivityForResult(intent, 102);
        finish();
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showToast(this, "支付成功");
        // Closes the form after payment; on failure the form stays open so the user can pay again.
        finish();
    }

    @Override
    public void onPayFailure() {
        ToastUtils.showToast(this, "支付失败,请稍后重试!");
    }
}
