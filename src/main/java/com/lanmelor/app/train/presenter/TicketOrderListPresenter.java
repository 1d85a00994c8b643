/*
 * Loads the order list for the user in Account.userId through TrainHelper and passes the response
 * data to the view. Status 1 counts as success; any other status shows the server message, a null
 * response shows a generic error, and a detached view gets nothing.
 */
package com.lanmelor.app.train.presenter;

import com.lanmelor.app.helper.TrainHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class TicketOrderListPresenter extends BasePresenter<TicketOrderListContract.View> implements TicketOrderListContract.Presenter {

    private TrainHelper mHelper;

    public TicketOrderListPresenter(TicketOrderListContract.View view) {
        super(view);
        mHelper = new TrainHelper();
    }

    @Override
    public void queryOrder() {
        // The user id is read from the static Account at call time, so it must be set before the
        // query.
        mHelper.queryOrderList(Account.userId, new RxAppObserver<List<TrainOrderBean>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<TrainOrderBean>> response) {
                super.onResponseModelData(response);
                TicketOrderListContract.View view = getView();
                if (view != null) {
                    if (response != null) {
                        if (response.getStatus() == 1) {
                            // The data list goes to the view as received, without further checks.
                            view.onQueryResult(response.getData());
                        } else {
                            view.showError(response.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }
}
