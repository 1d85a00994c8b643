/*
 * Declares the refund screen's roles: the presenter looks up refundable tickets for an order and
 * submits a refund, and the view gets the ticket list or a success signal.
 */
package com.lanmelor.app.plane_ticket.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.request.PlaneTicketRefundParamModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;

public interface PlaneRefundContract {
    interface Presenter extends BaseContract.Presenter{
        void search(String orderNo);
        void refund(PlaneTicketRefundParamModel param);
    }

    interface View extends BaseContract.View<Presenter>{
        void loadSuccess(List<TicketUpdateModel> models);
        void refundSuccess();
    }
}
