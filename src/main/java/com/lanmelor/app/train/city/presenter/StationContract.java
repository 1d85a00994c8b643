/*
 * Pairs presenter requests with view callbacks: queryCity() answers through onResult, and the
 * keyword overload answers through onSearchResult.
 */
package com.lanmelor.app.train.city.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.train.CityBean;

public interface StationContract {

    interface Presenter extends BaseContract.Presenter {

        void queryCity();

        /**
         * Filters the given list by keyword; the network is not used.
         */
        void queryCity(List<CityBean> originBean, String s);
    }

    interface View extends BaseContract.View<Presenter> {

        void onResult(List<CityBean> data);

        void onSearchResult(List<CityBean> data);
    }
}
