/*
 * Loads one commodity's detail and adds items to the shopping cart through a single
 * CommodityHelper. Each call hands the helper an RxAppObserver bound to this presenter. When the
 * response arrives, the callback skips work if the view is detached and reports success for status
 * 1. It shows the server message for other statuses and a fixed server error text when the
 * response is missing.
 */
package com.lanmelor.app.commodity.info.presenter;

import android.util.Log;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityDetailModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 商品详情界面业务处理类
 */
public class CommodityDetailPresenter extends BasePresenter<CommodityDetailContract.View> implements CommodityDetailContract.Presenter {
    private CommodityHelper mHelper;

    public CommodityDetailPresenter(CommodityDetailContract.View view) {
        super(view);

        this.mHelper = new CommodityHelper();
    }

    @Override
    public void queryData(int commodityId) {
        // commodityId goes to the helper unchanged; the detail reaches the view only through
        // onDataSuccess.
        mHelper.getCommodityDetailData(commodityId, new RxAppObserver<CommodityDetailModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<CommodityDetailModel> model) {
                super.onResponseModelData(model);
                CommodityDetailContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.onDataSuccess(model.getData());
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }

    @Override
    public void addShoppingCart(int commodityId, int detailId, int count) {
        // Account.token is read when this method runs, so the value present at the moment of the
        // add is the one sent.
        mHelper.insertShoppingCart(Account.token, commodityId, detailId, count, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> model) {
                super.onResponseModelData(model);
                CommodityDetailContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            // The view is told first; the server message is then written to the
                            // debug log under the tag "::".
                            view.onAddSuccess();
                            Log.d("::", "onResponseModelData: "+model.getMessage());
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        // Same fixed text as queryData uses when no response object came back.
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
