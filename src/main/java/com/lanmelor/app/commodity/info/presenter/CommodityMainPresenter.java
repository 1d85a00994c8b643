/*
 * Loads the commodity home page data in one request through CommodityHelper and passes it to the
 * view. On response, the callback drops the result if the view is detached and sends the data for
 * status 1. It shows the server message for other statuses and a fixed error text when no response
 * came.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 商品首页界面业务逻辑处理
 */
public class CommodityMainPresenter extends BasePresenter<CommodityMainContract.View> implements CommodityMainContract.Presenter {
    private CommodityHelper mHelper;

    public CommodityMainPresenter(CommodityMainContract.View view) {
        super(view);

        mHelper = new CommodityHelper();
    }

    @Override
    public void queryMainData() {
        // The presenter passes no parameters; only the observer is handed over.
        mHelper.getCommodityMainPageData(new RxAppObserver<CommodityMainPageModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<CommodityMainPageModel> model) {
                super.onResponseModelData(model);
                CommodityMainContract.View view = getView();
                // A null view means the screen has detached, so nothing is shown.
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.onMainDataSuccess(model.getData());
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
