/*
 * Declares the pair for the evaluation list. The presenter asks for one page of a commodity's
 * evaluations, and the view receives the whole list model for that page.
 */
package com.lanmelor.app.commodity.info.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateListModel;

/**
 * *********************************************
 * 获取评价列表界面接口设计
 * <p>
 * 获取评价信息:需要的数据是商品id，以及页码
 */
public interface CommodityEvaluateContract {

    interface View extends BaseContract.View<Presenter> {
        void onQuerySuccess(CommodityEvaluateListModel evaluates);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The presenter forwards page as given, with no range check.
         */
        void queryData(int commodityId, int page);
    }

}
