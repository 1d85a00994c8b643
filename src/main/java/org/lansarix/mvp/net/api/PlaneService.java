/*
 * Retrofit declaration of the flight-ticket backend, covering a booking from search to after-sale:
 * flight search, per-flight quotes, booking, a check whether ticket data changed, order creation,
 * then order list, status, refund and change. Refund and change each have a search call that comes
 * before the matching submit call. Several calls take one pre-built string (createOrderRequest,
 * tgqParam, baggageParam, applyRefundParam) that the caller must serialize before passing it in.
 * Each method returns an RxJava Observable that sends its request only when subscribed.
 */
package org.lansarix.mvp.net.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.FlightInfoModel;
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.bean.response.FlightTgqModel;
import org.lansarix.mvp.net.bean.response.PlaneCreateOrderModel;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.booking.BookingModel;
import org.lansarix.mvp.net.bean.response.ticket_status.TicketStatusModel;
import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Replies come in two wrappers: getOrderList, getChangePrice and getAlipayPayResultStatus use
 * ResponseModel, and every other method uses FlightResponseModel, so code that unwraps a result
 * must use the wrapper the method declares. Parameter names and wire keys sometimes differ:
 * commitChange sends copyUserStr under applyRefundParam and changeType under num, commitRefund
 * sends paxs as passengerIds and refundPrice as refundAmount, and getAlipayPayResultStatus sends
 * payResult as orderNo. payValidate takes clientSite and a long orderId, the values carried
 * together by FiWithCIModel.
 */
public interface PlaneService {

//获取航班基本信息
@FormUrlEncoded
@POST("searchflightController/searchflight.json")
Observable<FlightResponseModel<FlightInfoModel>> getFlightInfo(@Field("dptCity") String dptCity,
                                                               @Field("arrCity") String arrCity,
                                                               @Field("date") String date,
                                                               @Field("cabin") int cabin);
    // dptCity 出发城市
    // arrCity 目标城市
    // date    出发日期
    // cabin   舱等



    //详细的航班信息
    @GET("SearchQuoteController/searchQuote.json")
    Observable<FlightResponseModel<FlightDetailModel>> getFlightDetailInfo(@Query("dpt") String dpt,
                                                                           @Query("arr") String arr,
                                                                           @Query("date") String date,
                                                                           @Query("flightNum") String flightNum);

    //dpt 出发航站
    //arr 目标航站
    //flightNum  航班号
    //date 出发日期


    //预定机票
    @FormUrlEncoded
    @POST("BookingController/booking.json")
    Observable<FlightResponseModel<BookingModel>> getBookingInfo(@Field("vendorStr") String vendorStr,
                                                                    @Field("depCode") String depCode,
                                                                    @Field("arrCode") String arrCode,
                                                                    @Field("code") String code,
                                                                    @Field("date") String date,
                                                                    @Field("carrier") String carrier,
                                                                    @Field("btime") String btime);

    //判断机票信息是否变更
    @GET("PayValidateController/payValidate.json")
    Observable<FlightResponseModel<Object>> payValidate(@Query("clientSite") String clientSite,
                                                        @Query("orderId") long orderId);

    //生成机票订单
    @FormUrlEncoded
    @POST("CreateOrderController/createOrder.json")
    Observable<FlightResponseModel<PlaneCreateOrderModel>> commitOrder(@Field("createOrderRequest") String request);

    //查询所有订单
    @GET("FlyOrderInfoController/getOrders.json")
    Observable<ResponseModel<List<PlaneOrderModel>>> getOrderList(@Query("userId") int userId);

    //获取改期签转手续费
    @GET("TgqNewController/tgq.json")
    Observable<FlightResponseModel<FlightTgqModel>> getRetreatAndRemarkExplain(@Query("tgqParam") String tgqParam);

    /**
     * Luggage rules come back as a raw Gson JsonObject inside FlightResponseModel rather than a
     * typed bean, so callers read its fields by name. baggageParam is passed through unchanged as
     * a single query value.
     */
    @GET("BaggageruleController/baggagerule.json")
    Observable<FlightResponseModel<JsonObject>> getLuggageExplain(@Query("baggageParam") String baggageParam);

    //获取订单状态信息
    @GET("GetOrderController/orderStatus.json")
    Observable<FlightResponseModel<TicketStatusModel>> getOrderInfo(@Query("orderNo") String orderNo);

    //申请退票前的检查
    @GET("RefundSearchController/refundSearch.json")
    Observable<FlightResponseModel<List<TicketUpdateModel>>> refundBeforeSearch(@Query("orderNo") String orderNo);

    //提交退票申请
    @FormUrlEncoded
    @POST("ApplyRefundController/applyRefund.json")
    Observable<FlightResponseModel<Object>> commitRefund(@Field("orderNo")String orderNo,
                                                         @Field("passengerIds")String paxs,
                                                         @Field("refundAmount")String refundPrice);

    //申请改签前的检查
    @GET("ChangeSearchController/changeSearch.json")
    Observable<FlightResponseModel<List<TicketUpdateModel>>> changeBeforeSearch(@Query("orderNo") String orderNo,
                                                                                @Query("changeDate") String date);

    //提交改签申请
    @FormUrlEncoded
    @POST("ApplyChangeController/applyChange.json")
    Observable<FlightResponseModel<Object>> commitChange(@Field("applyRefundParam")String copyUserStr,
                                                         @Field("num")int changeType);

    //获取改签差额
    @GET("ChangePayController/getTotalAmount.json")
    Observable<ResponseModel<String>> getChangePrice(@Query("orderNo") String orderNo);

    //查询支付结果信息
    @GET("ticketaliPay/orderstatus.json")
    Observable<ResponseModel<PlaneOrderModel>> getAlipayPayResultStatus(@Query("orderNo") String payResult);
}
