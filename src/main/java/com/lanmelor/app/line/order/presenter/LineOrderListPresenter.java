/*
 * Fetches the order list for a status code through LineHelper and forwards the outcome to the
 * attached view.
 */
package com.lanmelor.app.line.order.presenter;

import com.lanmelor.app.helper.LineHelper;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class LineOrderListPresenter extends BasePresenter<LineOrderListContract.View>
        implements LineOrderListContract.Presenter{

    private LineHelper mHelper;

    public LineOrderListPresenter(LineOrderListContract.View view) {
        super(view);
        mHelper = new LineHelper();
    }

    @Override
    public void loadData(int status) {
        // The request carries the stored account token, and the observer is built with this
        // presenter.
        mHelper.queryOrderList(Account.token, status, new RxAppObserver<List<Map<String, Object>>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<Map<String, Object>>> modelData) {
                super.onResponseModelData(modelData);
                LineOrderListContract.View view = getView();
                // A detached view or a null response drops the result; response status 1 delivers
                // the data, and any other status shows the server message as an error.
                if (view != null && modelData != null) {
                    if (modelData.getStatus() == 1)
                        view.loadDataSuccess(modelData.getData());
                    else
                        view.showError(modelData.getMessage());
                }
            }
        });
    }
}
