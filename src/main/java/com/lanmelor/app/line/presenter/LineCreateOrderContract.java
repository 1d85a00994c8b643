/*
 * Declares the callbacks for placing a line-tour order. The presenter submits the booking and
 * starts Alipay or WeChat payment. The view receives the created order and the payment result.
 */
package com.lanmelor.app.line.presenter;

import com.lanmelor.app.line.bean.LineCreateOrderModel;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface LineCreateOrderContract {
    interface View extends BaseContract.View<Presenter> {
        //生成订单成功
        void onSuccess(String orderId, String orderNo, double price);

        //支付成功回调
        void onPaySuccess();
    }

    interface Presenter extends BaseContract.Presenter {
        //提交购票请求
        void commit(LineCreateOrderModel model);

        //支付宝支付
        void aliPay(String orderId, String orderNo, double price);

        //微信支付
        void weChatPay(String orderId, String orderNo, double price);
    }
}
