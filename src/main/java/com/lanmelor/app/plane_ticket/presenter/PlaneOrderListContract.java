/*
 * Declares the flight order list screen's roles; the view receives the signed-in user's orders.
 */
package com.lanmelor.app.plane_ticket.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;

public interface PlaneOrderListContract {
    interface Presenter extends BaseContract.Presenter {

    }

    interface View extends BaseContract.View<Presenter> {
        /**
         * Receives null when the request fails.
         */
        void onLoadSuccess(List<PlaneOrderModel> data);
    }
}
