/*
 * Shows one order, passed by MyOrderActivity as a serialized map under "data", and offers the next
 * step for its status: pay when "orderstatus" is 1, review when it is 2. Paying goes through a
 * PayDialog whose choice starts Alipay (type 1) or WeChat Pay (any other type) through the
 * helpers, which report back through onPaySuccess or onPayFailure. Reviewing starts
 * RemarkOrderActivity for a result. A RESULT_OK reply, like a successful payment, closes this
 * screen so that MyOrderActivity reloads in onRestart.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.Map;

/**
 * 订单详情: 我的订单一行的订单 ("data"); 未付款的去支付, 已付款的去评价
 */
public class OrderDetailActivity extends BaseActivity implements RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {

    TextView headTitle;
    TextView statusTxt;
    ImageView img;
    TextView titleTxt;
    TextView distanceTxt;
    TextView priceTxt;
    TextView bondTxt;
    TextView nameTxt;
    TextView phoneTxt;
    TextView addressTxt;
    TextView numTxt;
    TextView contentTxt;
    TextView payTxt;
    TextView ordernumTxt;
    TextView timeTxt;
    TextView goremarkTxt;
    TextView cancleTxt;
    TextView totalTxt;
    TextView exitTxt;
    LinearLayout payLin;
    LinearLayout bottomLin;
    RelativeLayout orderRel;

    /**
     * The order's fields as received; a missing key shows as "null" in the texts set in onCreate.
     */
    private Map<String, Object> mOrder;
    private PayDialog mPayDialog;
    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mOrder = (Map<String, Object>) getIntent().getSerializableExtra("data");
        // Both helpers are built with this activity, which implements both of their callback
        // interfaces.
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);
        headTitle.setText("订单详情");
        statusTxt.setText(String.valueOf(mOrder.get("statusname")));
        titleTxt.setText(String.valueOf(mOrder.get("productname")));
        priceTxt.setText("¥" + mOrder.get("totalprice"));
        totalTxt.setText("合计: ¥" + mOrder.get("totalprice"));
        nameTxt.setText("联系人: " + mOrder.get("orderusername"));
        phoneTxt.setText("电话: " + mOrder.get("orderuserphone"));
        numTxt.setText("人数: " + number("personnum"));
        ordernumTxt.setText("订单号: " + mOrder.get("orderno"));
        timeTxt.setText("出行日期: " + mOrder.get("statedate"));
        // 1 未付款 can be paid, 2 已付款 reviewed; there is no endpoint to cancel an order.
        payLin.setVisibility(number("orderstatus") == 1 ? View.VISIBLE : View.GONE);
        // Because statuses go through number, a missing or non-numeric "orderstatus" reads as 0
        // and hides both the pay bar and the review button.
        goremarkTxt.setVisibility(number("orderstatus") == 2 ? View.VISIBLE : View.GONE);
        cancleTxt.setVisibility(View.GONE);
    }

    /**
     * Reads an integer field and gives 0 when the key is missing or not a Number; for example 3.0
     * becomes 3.
     */
    private int number(String key) {
        Object value = mOrder.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.quicklypay_txt:
                // Expects "totalprice" to hold a Number; its double value reaches the dialog as
                // text, so 128.0 becomes "128.0".
                final double price = ((Number) mOrder.get("totalprice")).doubleValue();
                // The dialog and its listener are built on the first tap; later taps reuse the
                // same instance through showDialog.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog(this, price + "");
                    mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
                        @Override
                        public void onClick(int type) {
                            String orderNo = String.valueOf(mOrder.get("orderno"));
                            // Type 1 is Alipay; any other choice goes to WeChat Pay, which takes
                            // the order id as a string.
                            if (type == 1) {
                                mAliPayHelper.pay(OrderDetailActivity.this, number("orderid"), orderNo, price, "V旅行", "V旅行", RxAliPayHelper.SIGN_PARAM_TYPE_LINE);
                            } else {
                                mWeChatHelper.pay(OrderDetailActivity.this, number("orderid") + "", orderNo, price, RxWeChatHelper.SIGN_PARAM_TYPE_LINE);
                            }
                            // The dialog closes as soon as payment starts; the outcome arrives
                            // through the callbacks below.
                            mPayDialog.dismissDialog();
                        }
                    });
                } else {
                    mPayDialog.showDialog();
                }
                break;
            case R.id.goremark_txt:
                Intent intent = new Intent(this, RemarkOrderActivity.class);
                // RemarkOrderActivity reads "type", and for any type other than 999 it uses "id"
                // and "orderid".
                intent.putExtra("type", number("ordertype"));
                intent.putExtra("id", number("travelproductid"));
                intent.putExtra("orderid", number("orderid") + "");
                // Request code 999 is matched in onActivityResult.
                startActivityForResult(intent, 999);
                break;
            case R.id.return_lin:
            case R.id.exit_txt:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved review closes the screen; backing out of the review keeps it open.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.show(this, "支付成功");
        // Closing returns to MyOrderActivity, whose onRestart reloads the list.
        finish();
    }

    @Override
    public void onPayFailure() {
        // The screen stays open so the user can try to pay again.
        ToastUtils.show(this, "支付失败,请稍后重试!");
    }
}
