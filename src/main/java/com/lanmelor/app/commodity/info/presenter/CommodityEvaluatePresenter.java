/*
 * Requests one page of evaluations for a commodity through CommodityHelper and passes the page
 * model to the view. The callback returns early when the view is detached and forwards the data
 * for status 1. It shows the server message for other statuses and a fixed error text when no
 * response arrived.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateListModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 获取评价列表界面
 */
public class CommodityEvaluatePresenter extends BasePresenter<CommodityEvaluateContract.View> implements CommodityEvaluateContract.Presenter {
    private CommodityHelper mHelper;

    public CommodityEvaluatePresenter(CommodityEvaluateContract.View view) {
        super(view);

        mHelper = new CommodityHelper();
    }

    @Override
    public void queryData(int commodityId, int page) {
        // Each call starts a separate request, so combining pages is left to the view.
        mHelper.getCommodityEvaluates(commodityId, page, new RxAppObserver<CommodityEvaluateListModel>(this) {
            @Override
            public void onResponseModelData(ResponseModel<CommodityEvaluateListModel> model) {
                super.onResponseModelData(model);
                CommodityEvaluateContract.View view = getView();
                // Checked when the response arrives, because the screen may have been closed by
                // then.
                if (view != null) {
                    if (model != null) {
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
}
