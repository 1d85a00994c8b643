/*
 * Cancels a refund on an order through CommodityHelper.cancelRefund and reports a success flag to
 * the cancel View of OrderRefundContract.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class OrderRefundPresenter extends BasePresenter<OrderRefundContract.View>
        implements OrderRefundContract.Presenter {
    private CommodityHelper mHelper = new CommodityHelper();

    public OrderRefundPresenter(OrderRefundContract.View view) {
        super(view);
    }

    @Override
    public void cancelRefund(int orderId) {
        // The view is looked up when the response arrives and skipped if null.
        mHelper.cancelRefund(orderId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                OrderRefundContract.View view = getView();
                if (view != null) {
                    // A null response shows a fixed error text. Otherwise status 1 maps to true
                    // and any other status to false, and the server's message is dropped.
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        if (responseModel.getStatus() == 1) {
                            view.cancelResult(true);
                        } else {
                            view.cancelResult(false);
                        }
                    }
                }
            }
        });
    }
}
