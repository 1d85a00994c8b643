/*
 * Runs four order-detail requests through one CommodityHelper and maps each reply to a view
 * callback. Query and cancel check the response: query passes the order on status 1 and shows an
 * error otherwise, and cancel reports status 1 as true and any other status as false. Delete and
 * confirm call their callbacks without any check. All four fetch the view when the reply arrives
 * and do nothing if it is null.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    /**
     * One helper instance serves all four requests.
     */
    private CommodityHelper mHelper = new CommodityHelper();

    public OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void query(String orderNo) {
        mHelper.queryOrder(orderNo, new RxAppObserver<OrderModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<OrderModel> responseModel) {
                super.onResponseModelData(responseModel);
                OrderDetailContract.View view = getView();
                if (view != null) {
                    // A null response shows a fixed server-error text instead of calling
                    // queryResult.
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        if (responseModel.getStatus() == 1) {
                            view.queryResult(responseModel.getData());
                        } else {
                            view.showError(responseModel.getMessage());
                        }
                    }

                }
            }
        });
    }

    @Override
    public void cancel(int orderId) {
        mHelper.cancelOrder(orderId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                OrderDetailContract.View view = getView();
                if (view != null) {
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        // Failure is passed as false rather than as the server's message, so the
                        // view chooses the text.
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

    @Override
    public void confirmSH(int orderId) {
        mHelper.confirmSh(orderId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                OrderDetailContract.View view = getView();
                if (view != null) {
                    // No status check: called for any response handed to this method.
                    view.confirmShResult();
                }
            }
        });
    }

    @Override
    public void delete(int orderId) {
        mHelper.deleteOrder(orderId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                OrderDetailContract.View view = getView();
                if (view != null) {
                    // As with confirmSH, the response is not inspected before the view is told.
                    view.onDeleteResult();
                }
            }
        });
    }
}
