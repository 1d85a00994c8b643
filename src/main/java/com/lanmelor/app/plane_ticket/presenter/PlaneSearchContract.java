/*
 * Declares the flight search screen's roles: the presenter loads flights for search parameters and
 * re-sorts a list already loaded, and the view gets either the full search result or only the
 * sorted flights.
 */
package com.lanmelor.app.plane_ticket.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.request.FlightParamModel;
import org.lansarix.mvp.net.bean.response.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.FlightModel;

public interface PlaneSearchContract {
    interface Presenter extends BaseContract.Presenter {
        void loadFlight(FlightParamModel paramModel);
        void sort(FlightParamModel model, List<FlightModel> flights);
    }

    interface View extends BaseContract.View<Presenter> {
        void onLoadSuccess(FlightInfoModel flightModel);
        void onLoadFlightsSuccess(List<FlightModel> flights);
    }
}
