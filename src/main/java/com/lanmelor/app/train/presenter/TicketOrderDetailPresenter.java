/*
 * Drives the order detail screen through TrainHelper by querying an order, refunding one
 * passenger's ticket or cancelling the order. Each callback treats status 1 as success, shows the
 * server message for any other status and a generic error for a null response, and does nothing
 * once the view is gone.
 */
package com.lanmelor.app.train.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lanmelor.app.helper.TrainHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.train.TrainOrderDetailBean;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class TicketOrderDetailPresenter extends BasePresenter<TicketOrderDetailContract.View> implements TicketOrderDetailContract.Presenter {

    private TrainHelper mHelper;

    public TicketOrderDetailPresenter(TicketOrderDetailContract.View view) {
        super(view);
        mHelper = new TrainHelper();
    }

    @Override
    public void queryOrder(String orderNo) {
        mHelper.queryOrder(orderNo, new RxAppObserver<String>(this) {
            @Override
            public void onResponseModelData(ResponseModel<String> response) {
                super.onResponseModelData(response);
                TicketOrderDetailContract.View view = getView();
                if (view != null) {
                    if (response != null) {
                        if (response.getStatus() == 1) {
                            // The data is a JSON string; only its "result" field, itself JSON, is
                            // parsed, first read with fastjson and then turned into the detail
                            // bean with Gson.
                            String result = JSONObject.parseObject(response.getData()).getString("result");
                            // A missing or empty result ends silently, with neither a detail nor
                            // an error shown.
                            if (!TextUtils.isEmpty(result)) {
                                Gson gson = new Gson();
                                view.onQueryResult(gson.fromJson(result, TrainOrderDetailBean.class));
                            }
                        } else {
                            view.showError(response.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    @Override
    public void refundTicket(String orderNo, TrainOrderDetailBean.PassengersBean passengersBean) {
        // 构建请求的订单数据
        List<Map<String, Object>> passengers = new ArrayList<>();
        // Only one passenger is refunded per call, sent as a one-element JSON array with these
        // four keys.
        Map<String, Object> passenger = new HashMap<>();
        passenger.put("ticket_no", passengersBean.getTicket_no());
        passenger.put("passengername", passengersBean.getPassengersename());
        passenger.put("passporttypeseid", passengersBean.getPassporttypeseid());
        passenger.put("passportseno", passengersBean.getPassportseno());
        passengers.add(passenger);

        Gson gson = new Gson();

        mHelper.refundTicket(orderNo, gson.toJson(passengers), new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> response) {
                super.onResponseModelData(response);
                TicketOrderDetailContract.View view = getView();
                if (view != null) {
                    if (response != null) {
                        if (response.getStatus() == 1) {
                            // The response body is not passed on; the view always receives null
                            // here.
                            view.onRefundResult(null);
                        } else {
                            view.showError(response.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    @Override
    public void cancel(String orderNo) {
        mHelper.cancelOrder(orderNo, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> response) {
                super.onResponseModelData(response);
                TicketOrderDetailContract.View view = getView();
                if (view != null) {
                    if (response != null) {
                        if (response.getStatus() == 1) {
                            // Success carries no data; the view is only told that the cancel went
                            // through.
                            view.onCancelResult();
                        } else {
                            view.showError(response.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }
}
