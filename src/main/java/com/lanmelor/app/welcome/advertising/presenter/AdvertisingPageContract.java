/*
 * Declares the two sides of the advertising page: a presenter with no extra members, and a view
 * told of one loaded item or of failure.
 */
package com.lanmelor.app.welcome.advertising.presenter;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.presenter.BaseContract;

public interface AdvertisingPageContract {

    interface Presenter extends BaseContract.Presenter {

    }

    interface View extends BaseContract.View<Presenter> {

        void loadSuccess(SowingMap data);

        void loadFailure();

    }

}
