/*
 * MVP contract for the order list: the presenter loads the orders and the view receives them as a
 * list.
 */
package com.lanmelor.app.train.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;

public interface TicketOrderListContract {

    interface View extends BaseContract.View<Presenter> {

        void onQueryResult(List<TrainOrderBean> models);
    }

    interface Presenter extends BaseContract.Presenter {

        void queryOrder();
    }
}
