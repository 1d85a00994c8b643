/*
 * Declares a view that receives a list of SowingMap entries and a presenter with nothing beyond
 * the base contract.
 */
package com.lanmelor.app.plane_ticket.presenter;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.presenter.BaseContract;

public interface PlaneMainContract {
    interface View extends BaseContract.View<Presenter> {
        void onLoadSuccess(List<SowingMap> maps);
    }
    interface Presenter extends BaseContract.Presenter {

    }
}
