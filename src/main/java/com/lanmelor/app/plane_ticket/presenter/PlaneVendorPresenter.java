package com.lanmelor.app.plane_ticket.presenter;

import com.lanmelor.app.helper.PlaneHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.request.FlightTgqParamModel;
import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.FlightTgqModel;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

/**
 * 航班报价: 航班详情和退改签说明
 */
public class PlaneVendorPresenter extends BasePresenter<PlaneVendorContract.View> implements PlaneVendorContract.Presenter {

    private PlaneHelper mHelper;

    public PlaneVendorPresenter(PlaneVendorContract.View view) {
        super(view);
        mHelper = new PlaneHelper();
    }

    @Override
    public void loadDetail(FlightVendorParamModel paramModel) {
        mHelper.getFlightDetail(paramModel, new RxPlaneObserver<FlightDetailModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<FlightDetailModel> result) {
                super.onResponseModelData(result);
                PlaneVendorContract.View view = getView();
                if (view != null) {
                    if (result.getCode() == 0) {
                        view.loadSuccess(result.getResult());
                    } else {
                        view.showError(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void loadRetreatAndRemarkExplain(FlightTgqParamModel paramModel) {
        mHelper.getRetreatAndRemarkExplain(paramModel, new RxPlaneObserver<FlightTgqModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<FlightTgqModel> result) {
                super.onResponseModelData(result);
                PlaneVendorContract.View view = getView();
                if (view != null && result.getCode() == 0) {
                    view.loadRemarkSuccess(result.getResult().getTgqMsg());
                }
            }
        });
    }

    @Override
    public void destroy() {
        mHelper.unSubscribe();
        super.destroy();
    }
}
