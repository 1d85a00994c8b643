/*
 * Loads the current user's addresses through CommodityHelper, keyed by Account.userId, and passes
 * the list to the view when the reply's status is 1. Any other status shows the server's message,
 * and a null reply shows a generic error. If the view is already gone, the reply is ignored.
 */
package com.lanmelor.app.commodity.address.presenter;

import com.lanmelor.app.helper.CommodityHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {
    private CommodityHelper mHelper;

    public AddressListPresenter(AddressListContract.View view) {
        super(view);
        mHelper = new CommodityHelper();
    }

    @Override
    public void queryAddresses() {
        mHelper.getCommodityAddresses(Account.userId, new RxAppObserver<List<AddressModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<AddressModel>> responseModel) {
                super.onResponseModelData(responseModel);
                AddressListContract.View view = getView();
                if (view == null)
                    return;
                if (responseModel != null) {
                    if (responseModel.getStatus() == 1) {
                        // The data list is passed on as returned, so a null or empty list reaches
                        // the adapter unchanged.
                        view.onQueryAddressResult(responseModel.getData());
                    } else {
                        view.showError(responseModel.getMessage());
                    }
                } else {
                    view.showError("服务器异常");
                }
            }
        });
    }
}
