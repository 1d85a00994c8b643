/*
 * Fetches the orders for one status through CommodityHelper.queryOrders and hands the list to the
 * view. If the reply is null or its status is not 1, the view gets an error text instead.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class OrderListPresenter extends BasePresenter<OrderListContract.View>
        implements OrderListContract.Presenter {

    private CommodityHelper mHelper = new CommodityHelper();

    public OrderListPresenter(OrderListContract.View view) {
        super(view);
    }

    @Override
    public void query(int orderStatus) {
        // Besides the status, the request carries the static Account.token, so it uses whichever
        // token is set at call time.
        mHelper.queryOrders(orderStatus, Account.token, new RxAppObserver<List<OrderModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<OrderModel>> responseModel) {
                super.onResponseModelData(responseModel);
                OrderListContract.View view = getView();
                if (view != null) {
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        if (responseModel.getStatus() == 1) {
                            // The data list is passed as is, without a null or emptiness check
                            // here.
                            view.queryResult(responseModel.getData());
                        } else {
                            view.showError(responseModel.getMessage());
                        }
                    }

                }
            }
        });
    }
}
