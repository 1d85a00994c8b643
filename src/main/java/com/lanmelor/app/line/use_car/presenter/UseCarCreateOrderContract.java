/*
 * Links an order form view with a presenter that submits a car-use order and pays it by Alipay or
 * WeChat; the pay methods take the same id, number and price that onSuccess receives.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface UseCarCreateOrderContract {

    interface View extends BaseContract.View<Presenter> {

        void onSuccess(String id, String no, double price);

        void onPaySuccess();

    }

    interface Presenter extends BaseContract.Presenter {

        void commit(UseCarCreateOrderModel model);

        void aliPay(String id, String no, double price);

        void weChatPay(String id, String no, double price);

    }

}
