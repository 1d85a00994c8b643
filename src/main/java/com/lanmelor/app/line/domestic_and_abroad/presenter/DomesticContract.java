/*
 * Defines the domestic screen's pair: a presenter whose loadData starts the fetch, and a view that
 * receives the resulting DAModel.
 */
package com.lanmelor.app.line.domestic_and_abroad.presenter;

import com.lanmelor.app.line.bean.DAModel;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface DomesticContract {
    interface View extends BaseContract.View<Presenter> {
        void loadDataSuccess(DAModel model);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadData();
    }
}
