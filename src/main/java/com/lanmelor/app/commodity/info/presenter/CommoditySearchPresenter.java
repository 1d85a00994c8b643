/*
 * Runs a commodity search through CommodityHelper using the given condition model and passes the
 * result list to the view. The callback ignores the result when the view is detached and sends the
 * list to onQuerySuccess for status 1. It shows the server message for other statuses and a fixed
 * error text when no response came.
 */
package com.lanmelor.app.commodity.info.presenter;

import com.lanmelor.app.commodity.info.bean.SearchConditionModel;
import com.lanmelor.app.helper.CommodityHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * *********************************************
 * 商品搜索界面业务处理
 */
public class CommoditySearchPresenter extends BasePresenter<CommoditySearchContract.View> implements CommoditySearchContract.Presenter {
    private CommodityHelper mHelper;

    public CommoditySearchPresenter(CommoditySearchContract.View view) {
        super(view);

        mHelper = new CommodityHelper();
    }

    @Override
    public void queryData(SearchConditionModel model) {
        // The callback's parameter model hides the SearchConditionModel argument, so inside the
        // callback model is the response.
        mHelper.getCommoditiesBySearchConditions(model, new RxAppObserver<List<CommodityModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<CommodityModel>> model) {
                super.onResponseModelData(model);
                CommoditySearchContract.View view = getView();
                // Read at callback time, because the screen may be gone once the search returns.
                if (view!=null){
                    if (model!=null){
                        if (model.getStatus()==1){
                            view.onQuerySuccess(model.getData());
                        }else {
                            view.showError(model.getMessage());
                        }
                    }else{
                        view.showError("程序异常");
                    }
                }
            }
        });
    }
}
