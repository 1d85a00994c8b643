/*
 * Pairs the nearby screen's view, which receives a NearByModel through loadDataSuccess, with a
 * presenter that loads it for an area id.
 */
package com.lanmelor.app.line.nearby.presenter;

import com.lanmelor.app.line.nearby.bean.NearByModel;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface NearByContract {

    interface View extends BaseContract.View<Presenter> {

        void loadDataSuccess(NearByModel model);
    }

    interface Presenter extends BaseContract.Presenter {

        void loadData(String areaId);
    }
}
