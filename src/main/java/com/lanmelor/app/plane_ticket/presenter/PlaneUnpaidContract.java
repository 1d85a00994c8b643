/*
 * Declares the unpaid order screen's roles: the presenter requests an order's details by its order
 * number.
 */
package com.lanmelor.app.plane_ticket.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface PlaneUnpaidContract {
    interface Presenter extends BaseContract.Presenter{
        /**
         * 根据订单号请求订单详细
         * @param orderNo
         */
        void loadOrderInfo(String orderNo);

    }

    interface View extends BaseContract.View<Presenter>{

    }
}
