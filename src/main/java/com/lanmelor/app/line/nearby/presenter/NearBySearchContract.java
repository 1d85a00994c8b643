/*
 * Pairs a view that receives a list of LineRspModel results with a presenter that searches using
 * the conditions held in a NearByRequestParam.
 */
package com.lanmelor.app.line.nearby.presenter;

import com.lanmelor.app.line.nearby.bean.NearByRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public interface NearBySearchContract {

    interface View extends BaseContract.View<Presenter> {

        void loadDataSuccess(List<LineRspModel> models);
    }

    interface Presenter extends BaseContract.Presenter {

        void loadData(NearByRequestParam requestParam);
    }
}
