/*
 * Contract for placing an order: the presenter's createOrder takes a CreateOrderModel, and on
 * success the view receives the new order's numeric id and its order number.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.commodity.order.bean.CreateOrderModel;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * 创建订单
 *
 */
public interface CreateOrderContract {
    interface View extends BaseContract.View<Presenter> {
        void createSuccess(int orderId, String orderNo);
    }

    interface Presenter extends BaseContract.Presenter {
        void createOrder(CreateOrderModel orderModel);
    }
}
