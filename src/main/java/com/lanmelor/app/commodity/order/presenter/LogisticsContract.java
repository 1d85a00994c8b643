/*
 * Contract whose view gets the shipping data as an unparsed string, so decoding it is the view's
 * job.
 */
package com.lanmelor.app.commodity.order.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * 获取物流信息
 *   参数：
 *      id：订单id
 *   返回结果：物流信息的json字符串
 */
public interface LogisticsContract {
    interface View extends BaseContract.View<Presenter> {
        void queryResult(String json);
    }

    interface Presenter extends BaseContract.Presenter {
        void query(int id);
    }
}
