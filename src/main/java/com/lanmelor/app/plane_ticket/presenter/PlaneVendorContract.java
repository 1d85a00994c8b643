/*
 * Declares the vendor screen's roles: the presenter loads flight detail for vendor parameters and
 * the remark text for a chosen vendor, and the view receives the detail or that text.
 */
package com.lanmelor.app.plane_ticket.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.request.FlightTgqParamModel;
import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightDetailModel;

public interface PlaneVendorContract {
    interface Presenter extends BaseContract.Presenter {
        void loadDetail(FlightVendorParamModel paramModel);
        void loadRetreatAndRemarkExplain(FlightTgqParamModel paramModel);
    }

    interface View extends BaseContract.View<Presenter> {
        void loadSuccess(FlightDetailModel flight);
        /**
         * The refund and change explanation of the vendor tapped.
         */
        void loadRemarkSuccess(String explain);
    }
}
