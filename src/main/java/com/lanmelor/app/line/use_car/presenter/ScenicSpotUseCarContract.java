/*
 * Pairs a view that receives a loaded list of line models with a presenter that queries them by
 * city, page number and a scenic-spot filter parameter.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.line.use_car.bean.ScenicUseCarRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface ScenicSpotUseCarContract {

    interface View extends BaseContract.View<Presenter> {
        void onLoadSuccess(List<LineRspModel> list);
    }

    interface Presenter extends BaseContract.Presenter {
        void queryModels(String cityId, int page, ScenicUseCarRequestParam param);
    }

}
