/*
 * Groups two separate view/presenter pairs for refunds: ApplyView with ApplyPresenter requests a
 * refund and gets the outcome plus refund details, while View with Presenter cancels one and gets
 * only a success flag.
 */
package com.lanmelor.app.commodity.order.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.OrderRefundModel;

/**
 * 订单退款
 *
 */
public interface OrderRefundContract {
    /**
     * 申请退款
     */
    interface ApplyView extends BaseContract.View<ApplyPresenter> {
        void refundResult(boolean isSuccess, OrderRefundModel refund);
    }
    interface ApplyPresenter extends BaseContract.Presenter {
        void refund(int orderId, String reason);
    }

    /**
     * 取消退款
     */
    interface View extends BaseContract.View<Presenter> {
        void cancelResult(boolean isSuccess);
    }
    interface Presenter extends BaseContract.Presenter {
        void cancelRefund(int orderId);
    }
}
