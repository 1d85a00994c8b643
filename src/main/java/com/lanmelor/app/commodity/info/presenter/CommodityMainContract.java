/*
 * Declares the pair for the commodity home page: one parameterless query whose single result
 * object goes to onMainDataSuccess.
 */
package com.lanmelor.app.commodity.info.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;

/**
 * *********************************************
 * 商品首页界面接口设计
 */
public interface CommodityMainContract {

    interface View extends BaseContract.View<Presenter> {
        void onMainDataSuccess(CommodityMainPageModel mainPage);
    }

    interface Presenter extends BaseContract.Presenter {
        void queryMainData();
    }
}
