/*
 * Declares the contract for a paged list of tour lines per city, loaded either plainly or filtered
 * and sorted by a TourRequestParam, with results going to loadSuccess.
 */
package com.lanmelor.app.line.presenter;

import com.lanmelor.app.line.bean.TourRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface LineTourContract {
    interface View extends BaseContract.View<Presenter> {

        //加载完成
        void loadSuccess(List<LineRspModel> models);
    }

    interface Presenter extends BaseContract.Presenter {
        //加载数据
        void loadModels(String city, int page);

        //根据条件加载
        void loadModelsByConditions(String city, int page, TourRequestParam param);
    }
}
