/*
 * Backs the change-order detail screen. It loads the order status, fetches baggage rules and pays
 * the change fee. Payment is a chain: payChangePrice first asks the server for the fee, parses it,
 * and then calls alipay() for type 0 or weixin() for any other type. Both payment helpers are
 * created lazily on first use. Their results arrive as EventBus events, which are accepted only
 * for pay type 0. The constructor registers with EventBus, and destroy() must run to unregister
 * and release the helpers.
 */
package com.lanmelor.app.plane_ticket.presenter;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelor.app.event.AlipayPayEvent;
import com.lanmelor.app.event.WeChatPayEvent;
import com.lanmelor.app.helper.PlaneHelper;
import com.lanmelor.app.pay.alipay.AlipayHelper;
import com.lanmelor.app.pay.wx.WxHelper;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxPlaneObserver;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneOrderChangeDetailPresenter extends BasePresenter<PlaneOrderChangeDetailContract.View> implements PlaneOrderChangeDetailContract.Presenter {

    private PlaneHelper mHelper;
    /**
     * Both helpers are null until the first payment of their kind, and destroy() null-checks each
     * one.
     */
    private AlipayHelper mAlipayHelper;
    private WxHelper mWxHelper;

    public PlaneOrderChangeDetailPresenter(PlaneOrderChangeDetailContract.View view) {
        super(view);
        mHelper = new PlaneHelper();
        // The guard keeps EventBus from throwing when this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void loadOrderStatus(String orderNo) {

        mHelper.getPlaneOrderStatus(orderNo, new RxPlaneObserver<TicketStatusModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<TicketStatusModel> data) {
                super.onResponseModelData(data);
                PlaneOrderChangeDetailContract.View view = getView();
                if (view != null) {
                    // Only a null response counts as a failure here. The response code is not
                    // checked before the result is passed to the view.
                    if (data != null)
                        view.loadSuccess(data.getResult());
                    else
                        view.showError("读取订单状态失败");
                }
            }
        });
    }

    @Override
    public void payChangePrice(String orderNo, int type) {
        // The fee is not passed in. It is fetched from the server for the order number and only
        // then used to start a payment.
        mHelper.getChangePrice(orderNo, new RxAppObserver<String>(this) {
            @Override
            public void onResponseModelData(ResponseModel<String> data) {
                super.onResponseModelData(data);
                PlaneOrderChangeDetailContract.View view = getView();
                if (view != null && data != null) {
                    try {
                        // A null or non-numeric string makes parseDouble throw. The exception is
                        // printed, an error is shown and no payment starts.
                        double price = Double.parseDouble(data.getData());
                        // Type 0 selects Alipay. Every other value, for example 1 or 2, selects
                        // WeChat.
                        if (type == 0)
                            PlaneOrderChangeDetailPresenter.this.alipay(orderNo, price);
                        else
                            PlaneOrderChangeDetailPresenter.this.weixin(orderNo, price);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showError("获取改签费用失败");
                    }
                }
            }
        });
    }

    private void alipay(String orderNo, double price) {

        // The view must be an Activity for this cast to succeed.
        if (mAlipayHelper == null)
            mAlipayHelper = new AlipayHelper((Activity) mView);

        // The suffix is between 1 and 10, so order "A1" becomes, for example, "A1vlx3".
        int nextInt = new Random().nextInt(10) + 1;
        String outTradeNo = orderNo + "vlx" + nextInt;
        // The final 0 is the pay type that onAlipayResult matches.
        mAlipayHelper.pay(outTradeNo, String.valueOf(price), "V旅行", "机票改签", 0);
    }

    private void weixin(String orderNo, double price) {

        if (mWxHelper == null)
            mWxHelper = new WxHelper((Activity) mView);
        // Unlike PlaneChangePresenter, a missing WeChat install is reported with a toast rather
        // than through the view.
        if (!mWxHelper.isInstall()) {
            ToastUtils.showToast((Activity) mView, "您未安装微信");
            return;
        }
        int nextInt = new Random().nextInt(10) + 1;
        String outTradeNo = orderNo + "vlx" + nextInt;

        mWxHelper.getSignOrderInfo(outTradeNo, outTradeNo, price, new RxAppObserver<JsonObject>(this) {
            @Override
            public void onResponseModelData(ResponseModel<JsonObject> data) {
                super.onResponseModelData(data);
                // Status 1 means the order was signed. Any other status, or a null response, shows
                // a signing error to the attached view.
                if (data != null && data.getStatus() == 1) {
                    JsonObject jsonObject = data.getData();
                    if (jsonObject != null) {
                        String nonce_str = jsonObject.get("nonce_str").getAsString();
                        String out_trade_no = jsonObject.get("out_trade_no").getAsString();
                        String partner_id = jsonObject.get("partner_id").getAsString();
                        String sign = jsonObject.get("sign").getAsString();
                        String prepay_id = jsonObject.get("prepay_id").getAsString();
                        // The partner id, prepay id and nonce from the signed data go to the
                        // WeChat payment call.
                        mWxHelper.pay(partner_id, prepay_id, nonce_str);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError("签名异常");
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayResult(AlipayPayEvent event) {
        PlaneOrderChangeDetailContract.View view = getView();
        // Only Alipay events with pay type 0 are handled, which matches what alipay() passes.
        if (view != null && event.getPayType() == 0) {
            if (event.isSuccess()) {
                view.paySuccess();
            } else {
                view.payFailure();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatResult(WeChatPayEvent event) {
        // WeChat events are ignored until weixin() has created the helper, and they must also
        // carry pay type 0.
        if (mWxHelper != null) {
            PlaneOrderChangeDetailContract.View view = getView();
            if (view != null && event.getPayType() == 0) {
                if (event.isSuccess()) {
                    view.paySuccess();
                } else {
                    view.payFailure();
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The base teardown runs before the helpers are released and EventBus is unregistered.
        super.destroy();
        if (mAlipayHelper != null)
            mAlipayHelper.onDestroy();
        if (mWxHelper != null)
            mWxHelper.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void getLuggageExplain(String result) {
        mHelper.getLuggageExplain(result, new RxPlaneObserver<JsonObject>(this){
            @Override
            public void onResponseModelData(FlightResponseModel<JsonObject> data) {
                super.onResponseModelData(data);
                PlaneOrderChangeDetailContract.View view = getView();
                // Nothing is shown if the view is gone, the response is null or the code is not 0.
                if(view != null && data != null && data.getCode() == 0){
                    JsonObject result = data.getResult();
                    JsonElement rules = result.get("specialRules");

                    // If specialRules is missing or is not an array, the view receives nothing.
                    if(rules != null && rules.isJsonArray()){
                        JsonArray specialRules = rules.getAsJsonArray();
                        StringBuilder builder = new StringBuilder();
                        // The rule strings are joined with no separator, so ["A", "B"] becomes
                        // "AB".
                        for (JsonElement jsonElement : specialRules) {
                            builder.append(jsonElement.getAsString());
                        }
                        view.showLuggageExplain(builder.toString());
                    }
                }
            }
        });
    }
}
