/*
 * Loads the commodities for a type id through CommodityHelper and passes them to the view. The
 * observer callback drops the result when the view is detached and sends the list to
 * onQuerySuccess when status is 1. It shows the server message for other statuses and a fixed
 * error text when no response came.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 商品分类界面
 */
public class CommodityByTypePresenter extends BasePresenter<CommodityByTypeContract.View> implements CommodityByTypeContract.Presenter {
    private CommodityHelper commodityHelper;

    public CommodityByTypePresenter(CommodityByTypeContract.View view) {
        super(view);

        commodityHelper = new CommodityHelper();
    }

    @Override
    public void queryData(int typeId) {
        // Returns at once; the observer tied to this presenter receives the response later.
        commodityHelper.getCommoditiesByType(typeId, new RxAppObserver<List<CommodityModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<CommodityModel>> model) {
                super.onResponseModelData(model);
                CommodityByTypeContract.View view = getView();
                // Checked at callback time, because the screen may have closed while the request
                // ran.
                if (view != null){
                    if (model != null){
                        if (model.getStatus()  == 1){
                            view.onQuerySuccess(model.getData());
                        }else {
                            view.showError(model.getMessage());
                        }
                    }else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }
}
