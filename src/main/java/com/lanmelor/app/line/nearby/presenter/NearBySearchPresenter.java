/*
 * Runs a filtered nearby search. loadData unpacks a NearByRequestParam into
 * LineHelper.queryNearByModelByConditions and reports the response to the view, either as a result
 * list or as an error message.
 */
package com.lanmelor.app.line.nearby.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.nearby.bean.NearByRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class NearBySearchPresenter extends BasePresenter<NearBySearchContract.View>
        implements NearBySearchContract.Presenter {

    private LineHelper mHelper;

    public NearBySearchPresenter(NearBySearchContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadData(NearByRequestParam requestParam) {

        // Arguments go in this order: area id, line type, price rank, sale rank, key string.
        mHelper.queryNearByModelByConditions(requestParam.getAreaId(), requestParam.getLineType(),
                requestParam.getPriceRank(), requestParam.getSaleRank(), requestParam.getKeyStr(),
                new RxAppObserver<List<LineRspModel>>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<List<LineRspModel>> data) {
                        super.onResponseModelData(data);
                        NearBySearchContract.View view = getView();
                        // Nothing is reported when the view is gone or the response is null.
                        // Status 1 delivers the data list; any other status shows the server
                        // message, so status 0 ends in showError.
                        if (view != null && data != null) {
                            if (data.getStatus() == 1) {
                                view.loadDataSuccess(data.getData());
                            } else {
                                view.showError(data.getMessage());
                            }
                        }
                    }
                });
    }
}
