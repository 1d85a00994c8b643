/*
 * Builds a tour-booking request, sends it through LineHelper, and on success hands the view the
 * server's order id and number plus the total computed here. The view then calls aliPay or
 * weChatPay with those same three values. The presenter registers itself as the callback for both
 * pay helpers, so payment results arrive in onPaySuccess or onPayFailure and are forwarded to the
 * view.
 */
package com.lanmelor.app.line.presenter;

import android.support.v4.app.FragmentActivity;

import com.common.BaseAwesomeFragment;
import com.google.gson.Gson;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.bean.LineCreateOrderModel;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LineCreateOrderPresenter extends BasePresenter<LineCreateOrderContract.View> implements LineCreateOrderContract.Presenter
        , RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {
    private LineHelper mHelper;

    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;

    public LineCreateOrderPresenter(LineCreateOrderContract.View view) {
        super(view);
        mHelper = new LineHelper();

        // Passing this makes the presenter the receiver of both helpers' success and failure
        // callbacks; the helpers are built only here and reused for every payment.
        mAliPayHelper = new RxAliPayHelper(this);
        mWeChatHelper = new RxWeChatHelper(this);
    }

    @Override
    public void commit(LineCreateOrderModel model) {
        // The total is adult price times adult count plus child price times child count, e.g. 100
        // × 2 + 60 × 1 = 260; this value is both sent as orderallprice and returned to the view on
        // success.
        double price = model.getModel().getAdultprice()
                * model.getAdultNum()
                + model.getModel().getChildprice()
                * model.getChildNum();

        Map<String, Object> params = new HashMap<>();
        params.put("travelproductid", model.getModel().getTravelproductid());//产品主键
        params.put("orderallprice", price);//订单总价
        params.put("orderusername", model.getContactName());//联系人姓名
        params.put("orderuserphone", model.getContactPhone());//手机号码
        params.put("orderuserqq", model.getContactWay());//微信/QQ
        params.put("orderusermessage", model.getContactRemark());//备注
        params.put("ordertype", 1);//订单类型
        params.put("statedate", model.getStartDate());//出行时间
        params.put("token", Account.token);//用户令牌

        //出行人数
        List<Map<String, Object>> pers = new ArrayList<>();
        // Each traveller becomes one map holding name, ID card number and adult flag, added to
        // personList in the order getCms() yields them.
        for (ContactModel cm : model.getCms()) {
            Map<String, Object> pp = new HashMap<>();
            pp.put("username", cm.getName());//姓名
            pp.put("idcard", cm.getCardNo());//身份证号码
            pp.put("isadult", cm.getAdult());//是否是成人
            pers.add(pp);
        }
        params.put("personList", pers);

        // The whole parameter map, nested traveller list included, is serialised to one JSON
        // string; the token travels both inside it and as a separate argument to the helper.
        String j = new Gson().toJson(params);
        mHelper.commit(Account.token, j, new RxAppObserver<Map<String, String>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Map<String, String>> mrsp) {
                super.onResponseModelData(mrsp);
                LineCreateOrderContract.View view = LineCreateOrderPresenter.this.getView();
                // A detached view or a null response is dropped without any message; status 1
                // means the order was created and the data map carries orderId and orderNo.
                if (view != null && mrsp != null) {
                    if (mrsp.getStatus() == 1) {
                        //需要调起支付界面
                        view.onSuccess(
                                mrsp.getData().get("orderId"),
                                mrsp.getData().get("orderNo")
                                , price);
                    } else {
                        view.showError(mrsp.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    @Override
    public void aliPay(String orderId, String orderNo, double price) {
        // The pay helpers need the hosting activity, which is taken by treating the view as a
        // BaseAwesomeFragment.
        FragmentActivity top = ((BaseAwesomeFragment) mView).getActivity();
        // orderId comes from the response map as a string and is parsed to an int here, so a
        // non-numeric id throws NumberFormatException.
        mAliPayHelper.pay(top,
                Integer.valueOf(orderId),
                orderNo,
                price, "示例出游", "示例出游", 1);
    }

    /**
     * 微信支付
     */
    @Override
    public void weChatPay(String orderId, String orderNo, double price) {
        FragmentActivity top = ((BaseAwesomeFragment) mView).getActivity();
        mWeChatHelper.pay(top, orderId, orderNo, price, 1);
    }

    @Override
    public void onPaySuccess() {
        LineCreateOrderContract.View v = getView();
        if (v != null) {
            v.onPaySuccess();
        }
    }

    @Override
    public void onPayFailure() {
        // Shows a fixed retry message; nothing else is changed, so the same order can be paid
        // again from the view.
        if (mView != null) {
            mView.showError("支付失败,请稍后重试!");
        }
    }
}
