/*
 * MVP contract for booking: the presenter submits an order built from the ticket, the chosen seat
 * and the adult and child passengers, and the view is told when the booking succeeds.
 */
package com.lanmelor.app.train.presenter;

import com.lanmelor.app.train.bean.SeatModel;
import com.lanmelor.app.train.bean.TrainTicketCreateModel;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.ContactModel;

public interface TicketYdContract {

    interface View extends BaseContract.View<Presenter> {

        void onCommitResult();
    }

    interface Presenter extends BaseContract.Presenter {

        void commit(TrainTicketCreateModel ticketModel, SeatModel currentSeat, List<ContactModel> adults, List<ContactModel> childs, boolean requestBed);
    }
}
