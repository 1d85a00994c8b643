/*
 * Declares the order-creation screen. The presenter loads booking details for chosen flight
 * parameters and submits an order, and the view receives the booking data and the created order.
 */
package com.lanmelor.app.plane_ticket.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.request.FlightBookingParamModel;
import org.lansarix.mvp.net.bean.request.PlaneTicketOrderParamModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;

public interface PlaneCreateOrderContract {
    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(BookingModel data);

        void onCommitSuccess(PlaneCreateOrderModel model);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadData(FlightBookingParamModel params);

        void commitOrder(PlaneTicketOrderParamModel model);
    }
}
