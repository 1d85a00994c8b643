/*
 * MVP contract for an order detail screen: the presenter queries, refunds or cancels an order by
 * number, and the view receives the parsed detail, a refund notice or a cancel notice.
 */
package com.lanmelor.app.train.presenter;

import com.google.gson.JsonObject;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.train.TrainOrderDetailBean;

public interface TicketOrderDetailContract {

    interface View extends BaseContract.View<Presenter> {

        void onQueryResult(TrainOrderDetailBean model);

        void onRefundResult(JsonObject response);

        void onCancelResult();
    }

    interface Presenter extends BaseContract.Presenter {

        void queryOrder(String orderNo);

        void refundTicket(String orderNo, TrainOrderDetailBean.PassengersBean passengersBean);

        void cancel(String orderNo);
    }
}
