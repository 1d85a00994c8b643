/*
 * Declares the pair for the search screen. The presenter takes a SearchConditionModel, and the
 * view receives the matching commodity list or an error through showError.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.commodity.info.bean.SearchConditionModel;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

/**
 * *********************************************
 * 商品搜索界面接口设计
 */
public interface CommoditySearchContract {
    interface View extends BaseContract.View<Presenter> {
        void onQuerySuccess(List<CommodityModel> commodities);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The presenter hands the condition model to CommodityHelper as is.
         */
        void queryData(SearchConditionModel model);
    }
}
