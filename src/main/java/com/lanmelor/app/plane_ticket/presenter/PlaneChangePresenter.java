/*
 * Drives the ticket-change screen. It looks up which tickets of an order can be changed, checks
 * and serializes a change request to JSON for submission, and starts Alipay or WeChat payments for
 * the change. Request results come back through observer callbacks, which touch the view only
 * while getView() is non-null. Payment outcomes arrive separately as EventBus events. For that
 * reason the constructor registers the presenter, and destroy() must be called to unregister it
 * and release the payment helpers.
 */
package com.lanmelor.app.plane_ticket.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanmelor.app.event.AlipayPayEvent;
import com.lanmelor.app.event.WeChatPayEvent;
import com.lanmelor.app.helper.PlaneHelper;
import com.lanmelor.app.pay.alipay.AlipayHelper;
import com.lanmelor.app.pay.wx.WxHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.request.PlaneTicketChangeParamModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

public class PlaneChangePresenter extends BasePresenter<PlaneChangeContract.View> implements PlaneChangeContract.Presenter {
    private static final String TAG = "PlaneChangePresenter";
    /**
     * Performs the flight requests (change search and change commit) for this presenter.
     */
    private PlaneHelper mHelper;
    private int count = 0;
    /**
     * Created eagerly in the constructor, unlike the WeChat helper.
     */
    private AlipayHelper mAlipayHelper;
    /**
     * Stays null until weixin() first runs. onWeChatResult ignores every event while it is null.
     */
    private WxHelper mWeiXinHelper;

    public PlaneChangePresenter(PlaneChangeContract.View view) {
        super(view);
        mHelper = new PlaneHelper();
        // The view must be an Activity, because the cast throws ClassCastException for any other
        // View implementation.
        mAlipayHelper = new AlipayHelper((Activity) view);
        // The guard keeps EventBus from throwing when this instance is already registered.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void search(String orderNo, String passengerName) {
        // If either argument is empty the method returns silently, and the view gets no callback.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(passengerName))
            return;
        mHelper.searchCanChange(orderNo, passengerName, new RxPlaneObserver<List<TicketUpdateModel>>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<List<TicketUpdateModel>> data) {
                super.onResponseModelData(data);
                PlaneChangeContract.View view = getView();
                if (view != null) {
                    // Only code 0 forwards the result list. A null response or any other code is
                    // logged and the view is left unchanged.
                    if (data != null && data.getCode() == 0)
                        view.loadSuccess(data.getResult());
                    else
                        Log.d(TAG, "onResponseModelData: 返回异常");
                }
            }
        });
    }

    @Override
    public void commit(PlaneTicketChangeParamModel data) {
        // A raw map serialized by Gson. Values keep the types returned by the getters, so fee
        // fields are written as whatever those getters return.
        Map param = new HashMap();
        //改签日期
        if (TextUtils.isEmpty(data.getChangeDate())) {
            // The checks run in order and stop at the first failure, so the user sees one message
            // at a time and no request is sent.
            mView.showError("请选择改签日期");
            return;
        }
        //乘机人
        if (data.getModels().size() <= 0) {
            mView.showError("请选择改签乘机人");
            return;
        }
        //目标航班
        if (data.getNowFlight() == null) {
            mView.showError("请选择改签航班");
            return;
        }
        param.put("orderNo", data.getOrderNo());
        // Both the change cause id and the remark are fixed values, whatever the user chose.
        param.put("changeCauseId", "1");
        param.put("applyRemarks", "我不想飞了");

        //乘机人
        Iterator<TicketUpdateModel> iterator = data.getModels().iterator();
        // Joins the ids with commas and no trailing separator. For example, ids 11, 12 and 13 give
        // "11,12,13", and a single id 11 gives "11".
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().getId());
            if (iterator.hasNext())
                stringBuilder.append(",");
        }
        param.put("passengerIds", stringBuilder.toString());
        //目标航班
        param.put("uniqKey", data.getNowFlight().getUniqKey());
        // The change fee and the upgrade fee are copied from the selected target flight.
        param.put("gqFee", data.getNowFlight().getGqFee());
        param.put("upgradeFee", data.getNowFlight().getUpgradeFee());
        param.put("flightNo", data.getNowFlight().getFlightNo());
        param.put("cabinCode", data.getNowFlight().getCabinCode());
        // The start date comes from the date the user picked, not from the flight object. The
        // times come from the flight.
        param.put("startDate", data.getChangeDate());
        param.put("startTime", data.getNowFlight().getStartTime());
        param.put("endTime", data.getNowFlight().getEndTime());
        param.put("callbackUrl", "http://callback.example/QunarCallback/applyChange.json");

        String params = new Gson().toJson(param);

        // Alongside the JSON body, the number of selected passengers is passed separately.
        mHelper.commitChange(params, data.getModels().size(), new RxPlaneObserver<Object>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<Object> data) {
                super.onResponseModelData(data);
                PlaneChangeContract.View view = getView();
                if (view != null) {
                    // A null response shows a generic error. A non-zero code shows the server's
                    // own message.
                    if (data != null) {
                        if (data.getCode() == 0)
                            view.commitSuccess();
                        else
                            view.showError(data.getMessage());
                    } else {
                        view.showError("数据异常");
                    }

                }
            }
        });
    }

    @Override
    public void alipay(String orderNo, double price) {
        // nextInt(10) + 1 gives a suffix from 1 to 10, so order "A1" becomes, for example,
        // "A1vlx7".
        int nextInt = new Random().nextInt(10) + 1;
        // The last argument, 1, is the pay type that onAlipayResult filters on.
        mAlipayHelper.pay(orderNo + "vlx" + nextInt, String.valueOf(price), "V旅行", "机票改签", 1);
    }

    @Override
    public void weixin(String orderNo, double price) {
        int nextInt = new Random().nextInt(10) + 1;
        String outTradeNo = orderNo + "vlx" + nextInt;
        // Created lazily, so the WeChat install check happens only when this payment method is
        // chosen.
        if (mWeiXinHelper == null)
            mWeiXinHelper = new WxHelper((Activity) mView);
        // If WeChat is missing, an error is shown and no signing request is made.
        if (!mWeiXinHelper.isInstall()) {
            mView.showError("未安装微信");
            return;
        }
        // The same trade number string is passed for both the first and second arguments.
        mWeiXinHelper.getSignOrderInfo(String.valueOf(outTradeNo), outTradeNo, price, new RxAppObserver<JsonObject>(this) {
            @Override
            public void onResponseModelData(ResponseModel<JsonObject> model) {
                super.onResponseModelData(model);
                // Status 1 means the server signed the order. Any other status is ignored here
                // without showing an error.
                if (model != null && model.getStatus() == 1) {
                    JsonObject data = model.getData();
                    if (data != null) {
                        String nonce_str = data.get("nonce_str").getAsString();
                        String out_trade_no = data.get("out_trade_no").getAsString();
                        String partner_id = data.get("partner_id").getAsString();
                        String sign = data.get("sign").getAsString();
                        String prepay_id = data.get("prepay_id").getAsString();
                        // Only the partner id, prepay id and nonce from the signed response are
                        // handed to the WeChat payment call.
                        mWeiXinHelper.pay(partner_id, prepay_id, nonce_str);
                    }
                }
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayResult(AlipayPayEvent event) {
        PlaneChangeContract.View view = getView();
        // Only Alipay events with pay type 1 reach this view, which matches the value alipay()
        // passes.
        if (view != null && event.getPayType() == 1) {
            if (event.isSuccess()) {
                view.paySuccess();
            } else {
                view.payFailure();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatResult(WeChatPayEvent event) {
        PlaneChangeContract.View view = getView();
        // No pay-type check is made here. Any WeChat result arriving after weixin() has created
        // the helper is treated as this screen's payment.
        if (view != null && mWeiXinHelper != null) {
            if (event.isSuccess()) {
                view.paySuccess();
            } else {
                view.payFailure();
            }
        }
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then the helpers are released, then the EventBus
        // subscription is removed so no further payment events arrive.
        super.destroy();
        if (mAlipayHelper != null)
            mAlipayHelper.onDestroy();
        if (mWeiXinHelper != null)
            mWeiXinHelper.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
