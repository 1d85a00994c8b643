/*
 * Declares the order-detail screen. The presenter loads the order status and baggage rules, runs a
 * payment validation and starts a third-party payment by type. The view receives the status, the
 * rules text, a can-pay or cannot-pay signal and the payment outcome.
 */
package com.lanmelor.app.plane_ticket.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;

public interface PlaneOrderDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(TicketStatusModel data);

        void canBePaid();

        void notToPay();

        void paySuccess();

        void payFailure();

        void showLuggageExplain(String explain);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadOrderStatus(String orderNo);

        void getLuggageExplain(String result);

        void payValidate(FiWithCIModel params);

        void thirdPay(int type, FiWithCIModel model);
    }
}
