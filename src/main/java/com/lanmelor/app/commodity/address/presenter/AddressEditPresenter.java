/*
 * Sends address add, update and delete requests through CommodityHelper and turns each reply into
 * a view callback. Add and update stamp the current Account.userId onto the model and serialize it
 * to JSON with Gson before sending; delete sends only the id. Every reply is handled the same way:
 * a status of 1 means success, any other status shows the server's message, and a null reply shows
 * a generic error.
 */
package com.lanmelor.app.commodity.address.presenter;

import com.google.gson.Gson;
import com.lanmelor.app.helper.CommodityHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class AddressEditPresenter extends BasePresenter<AddressEditContract.View> implements AddressEditContract.Presenter {
    /**
     * One helper per presenter, created in the constructor and used for all three requests.
     */
    private CommodityHelper mHelper;

    public AddressEditPresenter(AddressEditContract.View view) {
        super(view);
        mHelper = new CommodityHelper();
    }

    @Override
    public void modifyAddress(AddressModel addressModel) {
        // The user id is set here so the view never has to set it; this changes the model the view
        // passed in.
        addressModel.setUserId(Account.userId);
        String gson = new Gson().toJson(addressModel);
        mHelper.updateAddress(gson, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                AddressEditContract.View view = getView();
                // The view may be gone by the time the reply arrives, and in that case the result
                // is dropped.
                if (view == null) {
                    return;
                }
                // Success requires a status of exactly 1; a status of 0, for example, shows
                // getMessage() instead.
                if (responseModel != null) {
                    if (responseModel.getStatus() == 1) {
                        view.onModifySuccess();
                    } else {
                        view.showError(responseModel.getMessage());
                    }
                } else {
                    view.showError("服务器异常");
                }
            }
        });
    }

    @Override
    public void addAddress(AddressModel addressModel) {
        addressModel.setUserId(Account.userId);
        String gson = new Gson().toJson(addressModel);
        mHelper.insertAddress(gson, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                AddressEditContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (responseModel != null) {
                    if (responseModel.getStatus() == 1) {
                        view.onAddSuccess();
                    } else {
                        view.showError(responseModel.getMessage());
                    }
                } else {
                    view.showError("服务器异常");
                }
            }
        });
    }

    @Override
    public void removeAddress(int addressId) {
        // Unlike add and modify, this request sends no JSON body and no user id, only the address
        // id.
        mHelper.removeCommodityAddress(addressId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> responseModel) {
                super.onResponseModelData(responseModel);
                AddressEditContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (responseModel != null) {
                    if (responseModel.getStatus() == 1) {
                        view.onRemoveSuccess();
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
