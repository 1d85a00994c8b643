/*
 * Contract for the order list screen: the view receives all returned orders at once as one list,
 * with no paging parameter.
 */
package com.lanmelor.app.commodity.order.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;

/**
 * 订单列表
 *
 */
public interface OrderListContract {
    interface View extends BaseContract.View<Presenter> {
        void queryResult(List<OrderModel> orders);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * 按订单状态查询
         * @param orderStatus
         */
        void query(int orderStatus);
    }
}
