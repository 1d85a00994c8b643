/*
 * Queries line models for a city through the line helper, passing the keyword, sale rank, price
 * rank, car type and use-car type straight from the request parameter. A reply with status 1
 * delivers the list to the view. Other statuses show the server message, and a null reply shows a
 * fixed error text.
 */
package com.lanmelor.app.line.use_car.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.use_car.bean.UseCarRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class UseCarPresenter extends BasePresenter<UseCarContract.View>
        implements UseCarContract.Presenter {

    private LineHelper mHelper;

    public UseCarPresenter(UseCarContract.View view) {
        super(view);
        this.mHelper = new LineHelper();
    }

    @Override
    public void queryModels(String cityId, UseCarRequestParam param) {
        // Unlike the scenic-spot presenter, the ranks and car type are already numeric on the
        // parameter, so they are forwarded without any label mapping.
        this.mHelper.queryUseCarModels(cityId, param.getKeyStr(), param.getSaleRank(), param.getPriceRank(), param.getCarType(), param.getUseCarType(), new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> listResponseModel) {
                super.onResponseModelData(listResponseModel);
                UseCarContract.View view = getView();
                if (view != null) {
                    if (listResponseModel != null) {
                        if (listResponseModel.getStatus() == 1) {
                            view.onLoadSuccess(listResponseModel.getData());
                        } else {
                            view.showError(listResponseModel.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
