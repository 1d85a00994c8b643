/*
 * Submits a refund request for an order through CommodityHelper.refundOrder and passes the outcome
 * to the ApplyView of OrderRefundContract.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderRefundModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class OrderApplyRefundPresenter extends BasePresenter<OrderRefundContract.ApplyView>
        implements OrderRefundContract.ApplyPresenter {
    private CommodityHelper mHelper = new CommodityHelper();

    public OrderApplyRefundPresenter(OrderRefundContract.ApplyView view) {
        super(view);
    }
    @Override
    public void refund(int orderId, String remark) {
        mHelper.refundOrder(orderId, remark, new RxAppObserver<OrderRefundModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<OrderRefundModel> responseModel) {
                super.onResponseModelData(responseModel);
                OrderRefundContract.ApplyView view = getView();
                if (view != null) {
                    // Only a null response produces an error message here.
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        // A non-1 status does not become showError: the view gets false together
                        // with the response data as it came back, and must handle both outcomes
                        // itself.
                        view.refundResult(responseModel.getStatus() == 1, responseModel.getData());
                    }
                }
            }
        });
    }
}
