/*
 * Forwards an order's courier details to CommodityHelper.writeLogisticsInfo and tells the view
 * once a response arrives. The observer is built with this presenter, and the view is fetched
 * again when the response arrives and skipped if null.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class CreateLogisticsPresenter extends BasePresenter<CreateLogisticsContract.View>
        implements CreateLogisticsContract.Presenter {
    private CommodityHelper mHelper = new CommodityHelper();

    public CreateLogisticsPresenter(CreateLogisticsContract.View view) {
        super(view);
    }

    @Override
    public void commit(int orderId, String expressCompany, String number, String remark) {
        mHelper.writeLogisticsInfo(orderId, expressCompany, number, remark,
                new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> responseModel) {
                        // Base handling of the response runs before the view is told.
                        super.onResponseModelData(responseModel);
                        CreateLogisticsContract.View view = getView();
                        // onResult is called whatever the response status; the response body is
                        // never inspected.
                        if (view != null) {
                            view.onResult();
                        }
                    }
                });
    }
}
