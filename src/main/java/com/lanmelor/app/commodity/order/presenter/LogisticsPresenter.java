/*
 * Looks up shipping data for an order through CommodityHelper.queryLogistics and routes the reply
 * to the view: the data string on status 1, otherwise an error message.
 */
package com.lanmelor.app.commodity.order.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LogisticsPresenter extends BasePresenter<LogisticsContract.View>
        implements LogisticsContract.Presenter {

    private CommodityHelper mHelper = new CommodityHelper();

    public LogisticsPresenter(LogisticsContract.View view) {
        super(view);
    }

    @Override
    public void query(int id) {
        // The observer is built with this presenter; results reach the view only if getView()
        // still returns one when the reply arrives.
        mHelper.queryLogistics(id, new RxAppObserver<String>(this) {
            @Override
            public void onResponseModelData(ResponseModel<String> responseModel) {
                super.onResponseModelData(responseModel);
                LogisticsContract.View view = getView();
                if (view != null) {
                    // A null response shows a fixed server-error text; a non-1 status shows the
                    // server's own message instead.
                    if (responseModel != null) {
                        if (responseModel.getStatus() == 1) {
                            view.queryResult(responseModel.getData());
                        } else {
                            view.showError(responseModel.getMessage());
                        }
                    } else {
                        view.showError("服务器异常");
                    }
                }
            }
        });
    }
}
