/*
 * Declares the contract between a shopping-cart screen and its presenter. The view receives the
 * loaded cart model. The presenter offers loading the cart, clearing invalid items and removing
 * one item, all called from the view.
 */
package com.lanmelor.app.commodity.shopping_cart.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.commodity.ShoppingCartModel;

public interface CommodityShoppingCartContract {

    /**
     * The view is typed to this contract's Presenter through the base contract's type parameter.
     */
    interface View extends BaseContract.View<Presenter> {

        /**
         * 查询购物车列表成功
         *
         * @param model 数据集合
         */
        void onShoppingCartDataSuccess(ShoppingCartModel model);
    }

    interface Presenter extends BaseContract.Presenter {

        /**
         * 查询购物车数据集合
         */
        void queryShoppingCartData();

        /**
         * 清除失效商品
         */
        void clearInvalidCommodity();

        /**
         * 删除商品
         */
        void removeCommodity(String commodityId);
    }
}
