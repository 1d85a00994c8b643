/*
 * Declares the two sides of the ticket-change screen. The presenter searches for changeable
 * tickets, submits a change request and starts an Alipay or WeChat payment. The view receives the
 * search result, the commit confirmation and the payment outcome.
 */
package com.lanmelor.app.plane_ticket.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.request.PlaneTicketChangeParamModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;

public interface PlaneChangeContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(List<TicketUpdateModel> models);

        void commitSuccess();

        void paySuccess();

        void payFailure();
    }

    interface Presenter extends BaseContract.Presenter {
        void search(String name, String ticketNo);

        void commit(PlaneTicketChangeParamModel model);

        void alipay(String orderNo, double price);

        void weixin(String orderNo, double price);

    }
}
