/*
 * Declares the view and presenter pair for listing the commodities of one type id. The list goes
 * to onQuerySuccess and errors go to showError.
 */
package com.lanmelor.app.commodity.info.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

/**
 * *********************************************
 * 分类api接口设计
 */
public interface CommodityByTypeContract {
    interface View extends BaseContract.View<Presenter> {
        void onQuerySuccess(List<CommodityModel> commodities);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The presenter passes typeId unchanged to CommodityHelper.getCommoditiesByType.
         */
        void queryData(int typeId);
    }

}
