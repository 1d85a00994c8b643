/*
 * Wraps the flight endpoints and one banner query. Each method builds a request, composes
 * RxSchedules.inToMain(), and calls subscribeWith, which returns the observer passed in. That
 * observer then goes to addSubscribe from BaseHelper. Flight-side calls use RxPlaneObserver, and
 * the banner, order list, Alipay status and change-price calls use RxAppObserver. No method
 * returns a value.
 */
package com.lanmelor.app.helper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.PlaneService;
import org.lansarix.mvp.net.bean.request.FlightBookingParamModel;
import org.lansarix.mvp.net.bean.request.FlightParamModel;
import org.lansarix.mvp.net.bean.request.FlightTgqParamModel;
import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.FlightTgqModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxPlaneObserver;

import java.util.List;

/**
 * 机票: 查询、报价、预订、下单、订单、退票和改签
 */
public class PlaneHelper extends BaseHelper {

    /**
     * Creates a PlaneService through createApi on each call.
     */
    private PlaneService service() {
        return RxRetrofitHttp.createApi(PlaneService.class);
    }

    public void getSowingMap(int categoryId, RxAppObserver<List<SowingMap>> response) {
        // The banner request goes through the app service, not PlaneService.
        addSubscribe(getAppService().getSowingMap(categoryId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 按出发/到达城市、日期和舱位查航班 */
    public void fromNetByCondition(FlightParamModel param, RxPlaneObserver<FlightInfoModel> response) {
        // Only route, date and cabin are sent from the param model.
        addSubscribe(service().getFlightInfo(param.getPlaneStartPlace(), param.getPlaneStopPlace(), param.getPlaneStartDate(),
                param.getCabin()).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 航班详情和各家报价 */
    public void getFlightDetail(FlightVendorParamModel param, RxPlaneObserver<FlightDetailModel> response) {
        // Departure, arrival, date and flight number pick one flight.
        addSubscribe(service().getFlightDetailInfo(param.getDpt(), param.getArr(), param.getDate(), param.getFlightNo())
                .compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 退改签说明 */
    public void getRetreatAndRemarkExplain(FlightTgqParamModel param, RxPlaneObserver<FlightTgqModel> response) {
        // Turns the whole param into JSON with a new Gson, so every serialized field of the model
        // is sent.
        addSubscribe(service().getRetreatAndRemarkExplain(new Gson().toJson(param))
                .compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void getBookingInfo(FlightBookingParamModel param, RxPlaneObserver<BookingModel> response) {
        // Seven values from the param model are sent in the order the service expects.
        addSubscribe(service().getBookingInfo(param.getVendorStr(), param.getDepCode(), param.getArrCode(), param.getCode(),
                param.getDate(), param.getCarrier(), param.getBtime()).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 下单, request 为订单的 JSON */
    public void createOrder(String request, RxPlaneObserver<PlaneCreateOrderModel> response) {
        addSubscribe(service().commitOrder(request).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 支付前校验 */
    public void payValidate(long orderId, String clientSite, RxPlaneObserver<Object> response) {
        // The service takes clientSite before orderId, the reverse of this method's parameters.
        addSubscribe(service().payValidate(clientSite, orderId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void getOrderList(int userId, RxAppObserver<List<PlaneOrderModel>> response) {
        // Orders are looked up by numeric user id, not by order number.
        addSubscribe(service().getOrderList(userId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void getPlaneOrderStatus(String orderNo, RxPlaneObserver<TicketStatusModel> response) {
        addSubscribe(service().getOrderInfo(orderNo).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 行李规定 */
    public void getLuggageExplain(String param, RxPlaneObserver<JsonObject> response) {
        // param is sent as a ready-made string.
        addSubscribe(service().getLuggageExplain(param).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void searchCanRefund(String orderNo, RxPlaneObserver<List<TicketUpdateModel>> response) {
        // Asks which tickets in an order can be refunded.
        addSubscribe(service().refundBeforeSearch(orderNo).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 退票: 乘客 id 以逗号分隔, cost 为退款金额 */
    public void refund(String orderNo, String passengerIds, String cost, RxPlaneObserver<Object> response) {
        addSubscribe(service().commitRefund(orderNo, passengerIds, cost).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /**
     * Asks which tickets can move to changeDate.
     */
    public void searchCanChange(String orderNo, String changeDate, RxPlaneObserver<List<TicketUpdateModel>> response) {
        addSubscribe(service().changeBeforeSearch(orderNo, changeDate).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void commitChange(String param, int num, RxPlaneObserver<Object> response) {
        // param and num are forwarded unchanged.
        addSubscribe(service().commitChange(param, num).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 支付宝支付后向服务器确认订单状态 */
    public void getAlipayResultStatus(String orderNo, RxAppObserver<PlaneOrderModel> response) {
        // Takes an RxAppObserver and returns the order model so the caller can check its status.
        addSubscribe(service().getAlipayPayResultStatus(orderNo).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 改签需补的金额 */
    public void getChangePrice(String orderNo, RxAppObserver<String> response) {
        // The amount comes back as a string.
        addSubscribe(service().getChangePrice(orderNo).compose(RxSchedules.inToMain()).subscribeWith(response));
    }
}
