/*
 * Declares the change-order detail screen. The presenter loads the order status, fetches
 * baggage-rule text and pays the change fee by type. The view shows the status, the rules and the
 * payment outcome.
 */
package com.lanmelor.app.plane_ticket.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;

public interface PlaneOrderChangeDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(TicketStatusModel data);
        void showLuggageExplain(String explain);

        void paySuccess();
        void payFailure();
    }

    interface Presenter extends BaseContract.Presenter {
        void loadOrderStatus(String orderNo);

        void payChangePrice(String orderNo, int type);

        void getLuggageExplain(String result);
    }
}
