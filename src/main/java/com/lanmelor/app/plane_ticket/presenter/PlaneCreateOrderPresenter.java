/*
 * Creates a plane ticket order in two steps. loadData fetches booking information for the selected
 * flight and passes it to the view. commitOrder checks the passenger, contact and optional
 * itinerary fields in a fixed order, then stamps the current user id onto the model, serializes it
 * with Gson and submits it. Each response is checked for code 0, and the view is touched only
 * while it is still attached. No EventBus subscription or payment helper is involved.
 */
package com.lanmelor.app.plane_ticket.presenter;

import com.google.gson.Gson;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.helper.PlaneHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.request.FlightBookingParamModel;
import org.lansarix.mvp.net.bean.request.PlaneTicketOrderParamModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

public class PlaneCreateOrderPresenter extends BasePresenter<PlaneCreateOrderContract.View> implements PlaneCreateOrderContract.Presenter {
    private PlaneHelper mHelper;

    public PlaneCreateOrderPresenter(PlaneCreateOrderContract.View view) {
        super(view);
        mHelper = new PlaneHelper();
    }

    @Override
    public void loadData(FlightBookingParamModel params) {

        mHelper.getBookingInfo(params, new RxPlaneObserver<BookingModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<BookingModel> data) {
                super.onResponseModelData(data);
                PlaneCreateOrderContract.View view = getView();
                if (view != null) {
                    // Code 0 passes the result to the view. Any other code shows a fixed
                    // load-failure message.
                    if (data.getCode() == 0)
                        view.loadSuccess(data.getResult());
                    else
                        view.showError("加载失败");
                }
            }
        });
    }

    @Override
    public void commitOrder(PlaneTicketOrderParamModel model) {
        // The validations run in order and return at the first failure. Passengers are checked
        // first, then the contact name and the contact phone.
        if (model.getPassengers() == null || model.getPassengers().size() <= 0) {
            mView.showError("请添加乘机人");
            return;
        }
        if (model.getContact().length() <= 0) {
            mView.showError("请输入联系人");
            return;
        }
        if (model.getContactMob().length() <= 0) {
            mView.showError("请输入联系人电话");
            return;
        }
        // Itinerary fields are checked only when an itinerary is requested. A tax number is
        // required only for the "企业" type.
        if (model.isNeedXcd()) {
            //行程单
            if (model.getExpressInfo().getExInvoices().length() <= 0) {
                mView.showError("请选择发票抬头");
                return;
            }
            //当为公司公务
            if (model.getExpressInfo().getExType().equals("企业") && model.getExpressInfo().getExTaxNumber().length() <= 0) {
                mView.showError("请输入税号");
                return;
            }
            // After the tax-number check, the itinerary branch requires a phone number and a
            // delivery address.
            if (model.getExpressInfo().getExPhone().length() <= 0) {
                mView.showError("请输入手机号");
                return;
            }
            if (model.getExpressInfo().getExAddress().length() <= 0) {
                mView.showError("请输入配送地址");
                return;
            }
        }

        // The user id is stored as a string in the app and parsed to int here. A non-numeric value
        // throws NumberFormatException before any request is sent.
        model.setUserId(Integer.parseInt(MyApp.getInstance().getUserId_2()));
        // Serialization happens after setUserId, so the JSON carries the user id.
        String param = new Gson().toJson(model);
        mHelper.createOrder(param, new RxPlaneObserver<PlaneCreateOrderModel>(this) {
            @Override
            public void onResponseModelData(FlightResponseModel<PlaneCreateOrderModel> data) {
                super.onResponseModelData(data);
                PlaneCreateOrderContract.View view = getView();
                if (view != null) {
                    // Code 0 passes the created order to onCommitSuccess. Any other code shows a
                    // fixed retry message.
                    if (data.getCode() == 0)
                        view.onCommitSuccess(data.getResult());
                    else
                        view.showError("提交失败,请稍后重试!");
                }
            }
        });
    }
}
