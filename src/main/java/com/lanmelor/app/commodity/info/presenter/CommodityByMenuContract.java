/*
 * Declares the view and presenter pair for a screen that loads sub-menus for a menu id and
 * commodities for a menu search model. Each query answers through its own view callback, and
 * failures go to showError from the base view.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.commodity.info.bean.SearchByMenuModel;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

/**
 * *********************************************
 * 多层级菜单栏二级、三级菜单界面接口设计
 */
public interface CommodityByMenuContract {
    interface View extends BaseContract.View<Presenter> {
        void onQuerySuccess(List<CommodityMenuModel> menus);

        void onQueryCommoditySuccess(List<CommodityModel> commodities);
    }

    interface Presenter extends BaseContract.Presenter {
        void queryMenuData(int menuId);

        /**
         * The presenter passes the model to a CommodityHelper overload that returns commodities
         * rather than menus.
         */
        void queryCommodityData(SearchByMenuModel model);
    }

}
