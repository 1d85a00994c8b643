/*
 * Pairs a view that receives a list of line models with a presenter that queries them for a city
 * using the filters held in a request parameter.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.line.use_car.bean.UseCarRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface UseCarContract {

    interface View extends BaseContract.View<Presenter> {
        void onLoadSuccess(List<LineRspModel> list);
    }

    interface Presenter extends BaseContract.Presenter {
        void queryModels(String cityId, UseCarRequestParam param);
    }

}
