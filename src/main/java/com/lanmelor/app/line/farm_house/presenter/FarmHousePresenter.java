/*
 * Fetches farm-house list data through LineHelper and hands the result to the attached view.
 * loadModels sends an empty filter object through loadModelsByConditions, so both calls use one
 * request path. In the response callback, status 1 delivers the data to loadSuccess. Any other
 * status shows the server's message, and a null model shows a fixed error text.
 */
package com.lanmelor.app.line.farm_house.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.farm_house.bean.FarmHouseRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class FarmHousePresenter extends BasePresenter<FarmHouseContract.View> implements FarmHouseContract.Presenter {

    LineHelper mHelper;

    public FarmHousePresenter(FarmHouseContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadModels(String square_id, float longitude, float latitude) {
        // A fresh parameter object sends zero ranks, zero distance and a null keyword.
        loadModelsByConditions(square_id, longitude, latitude, new FarmHouseRequestParam());
    }

    @Override
    public void loadModelsByConditions(String square_id, float longitude, float latitude, FarmHouseRequestParam condition) {
        // The presenter is passed to the observer, unlike the date screen, which passes null.
        mHelper.queryFarmHouseData(square_id, longitude, latitude, condition, new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> model) {
                super.onResponseModelData(model);
                // The view can be null when the response arrives, and then the result is dropped.
                FarmHouseContract.View view = getView();
                if (view != null) {
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            view.loadSuccess(model.getData());
                        } else {
                            view.showError(model.getMessage());
                        }
                    } else {
                        // A null model gets a fixed message because there is no server message to
                        // show.
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
