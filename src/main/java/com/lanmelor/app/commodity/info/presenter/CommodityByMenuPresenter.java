/*
 * Fetches menu entries and commodity lists through CommodityHelper and hands each result to the
 * bound view. Both queries share one shape. An RxAppObserver tied to this presenter receives the
 * response. The callback checks that the view is still attached, that a response exists, and that
 * its status is 1 before calling the success method. Any other status shows the server message,
 * and a missing response shows a fixed error text.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.commodity.info.bean.SearchByMenuModel;
import com.lanmelor.app.helper.CommodityHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 多层级菜单栏二级、三级菜单界面
 */
public class CommodityByMenuPresenter extends BasePresenter<CommodityByMenuContract.View> implements CommodityByMenuContract.Presenter {
    /**
     * One helper per presenter, created in the constructor and shared by both queries.
     */
    private CommodityHelper commodityHelper;

    public CommodityByMenuPresenter(CommodityByMenuContract.View view) {
        super(view);

        commodityHelper = new CommodityHelper();
    }

    @Override
    public void queryMenuData(int menuId) {
        // The result arrives later on the observer, so getView is read inside the callback rather
        // than captured now.
        commodityHelper.getCommoditiesByMenu(menuId, new RxAppObserver<List<CommodityMenuModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<CommodityMenuModel>> model) {
                // Lets the base observer handle the response before the view is updated.
                super.onResponseModelData(model);
                CommodityByMenuContract.View view = getView();
                // A null view means the screen is no longer attached, so the result is dropped
                // with no message.
                if (view != null) {
                    if (model != null) {
                        // Only status 1 counts as success. For example, status 0 routes to
                        // showError with the server's message.
                        if (model.getStatus() == 1) {
                            view.onQuerySuccess(model.getData());
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    @Override
    public void queryCommodityData(SearchByMenuModel model) {
        // Same helper method name as in queryMenuData, but the SearchByMenuModel argument selects
        // the overload that yields commodities.
        commodityHelper.getCommoditiesByMenu(model, new RxAppObserver<List<CommodityModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<CommodityModel>> model) {
                // The callback's parameter model hides the method's SearchByMenuModel, so model
                // here is the response.
                super.onResponseModelData(model);
                CommodityByMenuContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.onQueryCommoditySuccess(model.getData());
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }
}
