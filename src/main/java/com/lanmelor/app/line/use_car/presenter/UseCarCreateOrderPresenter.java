/*
 * Builds a car-use order as JSON, posts it with the account token through the line helper, and
 * reports the new order's id, number and total to the view. The view can then start an Alipay or
 * WeChat payment through this presenter. The presenter registers itself as the callback of both
 * payment helpers, so their results come back through onPaySuccess and onPayFailure and go on to
 * the view.
 */
package com.lanmelor.app.line.use_car.presenter;

import android.support.v4.app.FragmentActivity;

import com.common.BaseAwesomeFragment;
import com.google.gson.Gson;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;

import java.util.HashMap;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class UseCarCreateOrderPresenter extends BasePresenter<UseCarCreateOrderContract.View> implements UseCarCreateOrderContract.Presenter, RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {
    private LineHelper mHelper;
    private RxAliPayHelper mAliPayHelper;
    private RxWeChatHelper mWeChatHelper;

    public UseCarCreateOrderPresenter(UseCarCreateOrderContract.View view) {
        super(view);
        this.mHelper = new LineHelper();
        this.mAliPayHelper = new RxAliPayHelper(this);
        this.mWeChatHelper = new RxWeChatHelper(this);
    }

    @Override
    public void commit(UseCarCreateOrderModel model) {
        // The total is the adult price times the day count, plus the driver price only when a
        // driver is chosen. For example, 300 × 2 days + 200 = 800, or 600 without a driver. This
        // locally computed figure is what onSuccess receives.
        double orderallprice = model.getModel().getAdultprice() * (double) model.getDays() + (model.isSj() ? model.getModel().getCardriverprice() : 0);

        Map<String, Object> map = new HashMap<>();
        map.put("travelproductid", model.getModel().getTravelproductid());
        map.put("orderallprice", orderallprice);
        map.put("orderusername", model.getContactName());
        map.put("orderuserphone", model.getContactPhone());
        map.put("orderuserqq", model.getContactWay());
        map.put("orderusermessage", model.getContactRemark());
        map.put("ordertype", 2);
        map.put("statedate", model.getUseCarDate());

        Map<String, Object> map1 = new HashMap<>();
        // The nested car map is added before it is filled; Gson reads it only at toJson time, so
        // the later puts still appear in the JSON.
        map.put("orderInfoCar", map1);

        // Hour and minute are zero-padded to two digits, so 9 and 5 give "09:05" and 14 and 30
        // give "14:30".
        String h = model.getUseCarHour() >= 10 ? "" + model.getUseCarHour() : "0" + model.getUseCarHour();
        String m = model.getUseCarMinute() >= 10 ? "" + model.getUseCarMinute() : "0" + model.getUseCarMinute();
        map1.put("starttime", h + ":" + m);

        // With no end date, enddate is sent as an empty string and the car map holds only
        // starttime. The driver flag and day count are added only when an end date exists.
        if (model.getEndCarDae() == null) {
            map.put("enddate", "");
        } else {
            map1.put("isdriver", model.isSj() ? 1 : 0);
            map1.put("daynum", model.getDays());
            map.put("enddate", model.getEndCarDae());

        }

        Gson gson = new Gson();
        String json = gson.toJson(map);

        this.mHelper.commit(Account.token, json, new RxAppObserver<Map<String, String>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Map<String, String>> mapResponseModel) {
                super.onResponseModelData(mapResponseModel);
                UseCarCreateOrderContract.View view = getView();
                if (view != null) {
                    if (mapResponseModel != null) {
                        if (mapResponseModel.getStatus() == 1) {
                            // Order id and number come from the reply's data map under "orderId"
                            // and "orderNo".
                            view.onSuccess(mapResponseModel.getData().get("orderId"), mapResponseModel.getData().get("orderNo"), orderallprice);
                        } else {
                            view.showError(mapResponseModel.getMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void aliPay(String id, String no, double price) {
        // The view must be a BaseAwesomeFragment or this cast fails, and the id must parse as an
        // integer for the Alipay helper.
        final FragmentActivity activity = ((BaseAwesomeFragment) mView).getActivity();
        this.mAliPayHelper.pay(activity, Integer.valueOf(id), no, price, "V旅行", "V旅行", 1);
    }

    @Override
    public void weChatPay(String id, String no, double price) {
        final FragmentActivity activity = ((BaseAwesomeFragment) mView).getActivity();
        this.mWeChatHelper.pay(activity, id, no, price, 1);
    }

    @Override
    public void onPaySuccess() {
        UseCarCreateOrderContract.View view = getView();
        if (view != null) {
            view.onPaySuccess();
        }
    }

    @Override
    public void onPayFailure() {
        if (mView != null) {
            mView.showError("支付失败,请稍后重试!");
        }
    }
}
