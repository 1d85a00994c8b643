/*
 * Fetches pages of tour lines for a city through LineHelper, either unfiltered or with a sort
 * code, day count and keyword taken from a TourRequestParam. Both paths handle the response the
 * same way. Status 1 passes the list to loadSuccess, another status shows the server message, and
 * a null response shows a generic server-error text. Nothing is delivered when the view has
 * already been detached.
 */
package com.lanmelor.app.line.presenter;

import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.app.line.bean.TourRequestParam;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LineTourPresenter extends BasePresenter<LineTourContract.View> implements LineTourContract.Presenter {
    private LineHelper mHelper;

    public LineTourPresenter(LineTourContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    /**
     * 根据城市查询数据
     *
     * @param city 城市id
     */
    @Override
    public void loadModels(String city, int page) {
        // The page number is passed through unchanged; the view decides how a page joins what it
        // already shows.
        mHelper.queryTourData(city, page, new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> mrsp) {
                super.onResponseModelData(mrsp);
                LineTourContract.View v = getView();
                if (v != null) {
                    if (mrsp != null) {
                        if (mrsp.getStatus() == 1) {
                            v.loadSuccess(mrsp.getData());
                        } else {
                            v.showError(mrsp.getMessage());
                        }
                    } else {
                        v.showError("服务器异常");
                    }
                }
            }
        });
    }

    @Override
    public void loadModelsByConditions(String city, int page, TourRequestParam param) {
        // The sort code defaults to 2. Sales-volume ranking is checked first, so with both flags
        // set the code is 1, price ranking alone gives 3, and neither flag keeps 2.
        int sortType = 2;
        if (param.isSaleVolumeRank()) {
            sortType = 1;
        } else if (param.isPriceRank()) {
            sortType = 3;
        }
        // Day count and keyword are taken from the param as they are; param must not be null,
        // since its flags are read above.
        mHelper.queryTourDataByConditions(city, page, sortType, param.getDayNum(), param.getKeyStr(), new RxAppObserver<List<LineRspModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<LineRspModel>> mrsp) {
                super.onResponseModelData(mrsp);
                LineTourContract.View v = getView();
                if (v != null) {
                    if (mrsp != null) {
                        if (mrsp.getStatus() == 1) {
                            v.loadSuccess(mrsp.getData());
                        } else {
                            v.showError(mrsp.getMessage());
                        }
                    } else {
                        v.showError("服务器异常");
                    }
                }
            }
        });
    }
}
