/*
 * Contract for submitting an order's courier company, number and remark: the presenter's commit
 * sends them and the view's onResult reports back.
 */
package com.lanmelor.app.commodity.order.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * 创建物流
 *
 */
public interface CreateLogisticsContract {
    interface View extends BaseContract.View<Presenter> {
        void onResult();
    }

    interface Presenter extends BaseContract.Presenter {
        void commit(int orderId, String expressCompany, String number, String remark);
    }
}
