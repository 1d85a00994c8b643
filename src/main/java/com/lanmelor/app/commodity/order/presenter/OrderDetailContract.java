/*
 * Contract for one order's detail screen: the presenter loads the order by its order number and
 * can cancel, delete or confirm it by numeric id, each action with its own view callback.
 */
package com.lanmelor.app.commodity.order.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;

/**
 * 查询订单详情
 *
 */
public interface OrderDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void queryResult(OrderModel order);

        /**
         * true：取消成功
         * false：取消失败
         * @param type
         */
        void cancelResult(boolean type);
        void onDeleteResult();
        void confirmShResult();
    }

    interface Presenter extends BaseContract.Presenter {
        void query(String orderNo);
        void cancel(int orderId);
        void delete(int orderId);
        void confirmSH(int orderId);
    }
}
