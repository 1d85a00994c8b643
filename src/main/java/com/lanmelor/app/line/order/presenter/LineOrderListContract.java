/*
 * Pairs the order-list presenter, which loads orders by a status code, with the view that receives
 * the loaded rows as maps.
 */
package com.lanmelor.app.line.order.presenter;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface LineOrderListContract {

    interface Presenter extends BaseContract.Presenter {

        void loadData(int status);

    }

    interface View extends BaseContract.View<Presenter> {

        void loadDataSuccess(List<Map<String, Object>> list);

    }

}
