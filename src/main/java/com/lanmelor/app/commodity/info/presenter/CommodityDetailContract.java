/*
 * Declares the detail screen's pair. The presenter loads a commodity's detail and adds a chosen
 * detail entry to the shopping cart, and the view gets one success callback for each.
 */
package com.lanmelor.app.commodity.info.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.CommodityDetailModel;

/**
 * *********************************************
 * 商品详情界面接口设计
 */
public interface CommodityDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void onDataSuccess(CommodityDetailModel detail);

        /**
         * Carries no data; the cart response body is not passed on.
         */
        void onAddSuccess();

    }

    interface Presenter extends BaseContract.Presenter {
        void queryData(int commodityId);

        void addShoppingCart(int commodityId, int detailId, int count);
    }

}
