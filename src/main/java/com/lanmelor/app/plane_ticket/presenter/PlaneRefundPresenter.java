/*
 * Looks up which tickets of an order can be refunded and submits a refund for the passengers the
 * user picked, passing the results back to the refund view.
 */
package com.lanmelor.app.plane_ticket.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.lanmelor.app.helper.PlaneHelper;

import java.util.Iterator;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.request.PlaneTicketRefundParamModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

public class PlaneRefundPresenter extends BasePresenter<PlaneRefundContract.View> implements PlaneRefundContract.Presenter {
    private static final String TAG = "PlaneRefundPresenter";
    private PlaneHelper mHelper = new PlaneHelper();

    public PlaneRefundPresenter(PlaneRefundContract.View view) {
        super(view);
    }

    @Override
    public void search(String orderNo) {
        // An empty or null order number returns silently, with no request and no error.
        if(TextUtils.isEmpty(orderNo)) return;
        mHelper.searchCanRefund(orderNo, new RxPlaneObserver<List<TicketUpdateModel>>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<List<TicketUpdateModel>> model) {
                super.onResponseModelData(model);
                PlaneRefundContract.View view = getView();
                if(view != null){
                    // Only code 0 reaches the view; other replies are just logged, so the view
                    // gets no callback on failure.
                    if(model != null && model.getCode() == 0){
                        view.loadSuccess(model.getResult());
                    }else{
                        Log.d(TAG, "onResponseModelData: 返回异常");
                    }
                }
            }
        });
    }

    @Override
    public void refund(PlaneTicketRefundParamModel param) {
        // An empty order number returns silently, while an empty passenger list shows an error;
        // getModels() must not return null.
        if(TextUtils.isEmpty(param.getOrderNo())) return;
        if(param.getModels().size() <= 0){
            mView.showError("请选择乘机人");
            return;
        }
        // Ticket ids are joined with commas and no trailing separator, so ids 12 and 15 give
        // "12,15".
        Iterator<TicketUpdateModel> it = param.getModels().iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()){
            sb.append(it.next().getId());
            if(it.hasNext()){
                sb.append(",");
            }
        }
        mHelper.refund(
                param.getOrderNo(),
                sb.toString(),
                String.valueOf(param.getRefundCost()), new RxPlaneObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(FlightResponseModel<Object> model) {
                        super.onResponseModelData(model);
                        PlaneRefundContract.View view = getView();
                        if(view != null){
                            if(model != null){
                                // Code 0 means the refund was accepted; other codes show the
                                // server's message, and a null reply shows a generic data error.
                                if(model.getCode() == 0){
                                    mView.refundSuccess();
                                }else{
                                    mView.showError(model.getMessage());
                                }
                            }else{
                                mView.showError("数据异常");
                            }

                        }
                    }
                });
    }
}
