/*
 * Drives a flight order detail screen: it fetches the order's ticket status, asks the server
 * whether the order can still be paid, starts an Alipay or WeChat payment and reports the outcome
 * to the view, and loads baggage rule text. Payment results arrive later as EventBus events, so
 * the presenter registers itself when it is built and unregisters in destroy. Each payment helper
 * is created the first time its kind of payment is used and is kept until destroy. Every network
 * callback reads the view again, because the screen may be gone by the time a reply comes back.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxPlaneObserver;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneOrderDetailPresenter extends BasePresenter<PlaneOrderDetailContract.View> implements PlaneOrderDetailContract.Presenter {
    private PlaneHelper mHelper = new PlaneHelper();
    /**
     * Created only when a WeChat payment is first attempted; onWeChatResult treats a non-null
     * value as the sign that this presenter started a WeChat payment.
     */
    private WxHelper mWxHelper;
    private AlipayHelper mAlipayHelper;

    public PlaneOrderDetailPresenter(PlaneOrderDetailContract.View view) {
        super(view);
        // The isRegistered check keeps the presenter from being registered on the default bus more
        // than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadOrderStatus(String orderNo) {
        mHelper.getPlaneOrderStatus(orderNo, new RxPlaneObserver<TicketStatusModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<TicketStatusModel> model) {
                super.onResponseModelData(model);
                PlaneOrderDetailContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        // Any non-null reply is passed on even if its result is null, so
                        // loadSuccess must accept null.
                        view.loadSuccess(model.getResult());
                    } else {
                        view.showError("读取订单状态失败");
                    }
                }
            }
        });
    }

    @Override
    public void payValidate(FiWithCIModel model) {
        mHelper.payValidate(model.getOrderId(), model.getClientSite(), new RxPlaneObserver<Object>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<Object> model) {
                super.onResponseModelData(model);
                PlaneOrderDetailContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        // Code 0 lets the order be paid; code 1007 means the fare changed, so the
                        // view is told not to proceed; any other code shows the server's message,
                        // and a null reply shows an empty error.
                        if (model.getCode() == 0) {
                            mView.canBePaid();
                        } else if (model.getCode() == 1007) {
                            mView.showError("当前航班价格有变动");
                            mView.notToPay();
                        } else {
                            mView.showError(model.getMessage());
                        }
                    } else {
                        view.showError("");
                    }
                }
            }
        });
    }

    @Override
    public void thirdPay(int payType, FiWithCIModel model) {
        // 0: Alipay, otherwise WeChat Pay
        if (payType == 0) {
            if (mAlipayHelper == null) {
                // The view is cast to Activity, so this presenter needs a View that is an
                // Activity, or the cast throws ClassCastException.
                mAlipayHelper = new AlipayHelper((Activity) mView);
            }
            mAlipayHelper.pay(model.getOrderNo(), String.valueOf(model.getTicketPrice()), "V旅行", "机票支付", 0);
        } else {
            if (mWxHelper == null) {
                mWxHelper = new WxHelper((Activity) mView);
            }

            // Without WeChat installed the user gets a toast and no signing request is sent.
            if (!mWxHelper.isInstall()) {
                ToastUtils.showToast((Activity) mView, "您未安装微信");
                return;
            }
            mWxHelper.getSignOrderInfo(String.valueOf(model.getOrderId()), model.getOrderNo(), model.getTicketPrice(), new RxAppObserver<JsonObject>(this) {
                @Override
                public void onResponseModelData(ResponseModel<JsonObject> model) {
                    super.onResponseModelData(model);
                    // Status 1 marks a successful signing reply; each named key is read with
                    // get(...).getAsString(), and only the partner id, prepay id and nonce go to
                    // the WeChat pay call.
                    if (model != null && model.getStatus() == 1) {
                        JsonObject o = model.getData();
                        if (o != null) {
                            String nonce_str = o.get("nonce_str").getAsString();
                            String outTradeNo = o.get("out_trade_no").getAsString();
                            String partnerId = o.get("partner_id").getAsString();
                            String sign = o.get("sign").getAsString();
                            String prePayId = o.get("prepay_id").getAsString();

                            mWxHelper.pay(partnerId, prePayId, nonce_str);
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread because it touches the view; only events with pay type 0 are
     * handled, which matches the 0 passed as the last argument to the Alipay pay call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayResult(AlipayPayEvent event) {
        PlaneOrderDetailContract.View view = getView();
        if (view != null && event.getPayType() == 0) {
            if (event.isSuccess()) {
                // A client-side success is checked with the server: order status 0 means the
                // payment is still being processed, so the view gets a notice instead of
                // paySuccess.
                mHelper.getAlipayResultStatus(event.getOrderNo(), new RxAppObserver<PlaneOrderModel>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<PlaneOrderModel> model) {
                        super.onResponseModelData(model);
                        PlaneOrderDetailContract.View currentView = getView();
                        if (currentView != null && model != null && model.getData() != null) {
                            if (model.getData().getOrderStatus() == 0) {
                                view.showError("服务器延迟，支付订单正在处理中");
                            } else {
                                currentView.paySuccess();

                            }
                        }
                    }
                });
            } else {
                view.payFailure();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatResult(WeChatPayEvent event) {
        // WeChat results are ignored unless this presenter created a WeChat helper, so events from
        // payments started elsewhere are not reported here.
        if (mWxHelper != null) {
            PlaneOrderDetailContract.View view = getView();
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
        // Helpers are released and the bus subscription is dropped, so late payment events no
        // longer reach a destroyed view.
        super.destroy();
        if (mAlipayHelper != null) {
            mAlipayHelper.onDestroy();
        }
        if (mWxHelper != null) {
            mWxHelper.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getLuggageExplain(String clientSite) {
        mHelper.getLuggageExplain(clientSite, new RxPlaneObserver<JsonObject>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<JsonObject> model) {
                super.onResponseModelData(model);
                PlaneOrderDetailContract.View view = getView();
                if (view != null) {
                    if (model != null && model.getCode() == 0 && model.getResult() != null) {
                        // The specialRules entries are joined with no separator, so ["a", "b"]
                        // becomes "ab"; a missing or non-array field, or a failed reply, leaves
                        // the view untouched.
                        JsonElement rules = model.getResult().get("specialRules");
                        JsonArray array = rules != null && rules.isJsonArray() ? rules.getAsJsonArray() : null;
                        if (array != null) {
                            StringBuilder sb = new StringBuilder();
                            for (JsonElement element : array) {
                                sb.append(element.getAsString());
                            }
                            view.showLuggageExplain(sb.toString());
                        }
                    }
                }
            }
        });
    }

}
