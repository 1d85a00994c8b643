/*
 * Contract between the farm-house list screen and its presenter. The presenter loads list items by
 * area id and coordinates, with or without filters, and the view receives them through
 * loadSuccess.
 */
package com.lanmelor.app.line.farm_house.presenter;

import com.lanmelor.app.line.farm_house.bean.FarmHouseRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface FarmHouseContract {

    interface View extends BaseContract.View<Presenter> {

        void loadSuccess(List<LineRspModel> list);
    }

    interface Presenter extends BaseContract.Presenter {

        /**
         * Same query as loadModelsByConditions, but with default filters.
         */
        void loadModels(String square_id, float longitude, float latitude);

        void loadModelsByConditions(String square_id, float longitude, float latitude, FarmHouseRequestParam condition);
    }
}
