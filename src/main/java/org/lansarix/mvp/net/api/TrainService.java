/*
 * Retrofit declaration of the train endpoints: station codes and ticket lookup against an address
 * the caller supplies, then order creation, order list, status, cancel and refund on the app's
 * base URL.
 */
package org.lansarix.mvp.net.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.train.BaseResult;
import org.lansarix.mvp.net.bean.response.train.CityBean;
import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;
import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TrainService {
    @GET
    Observable<BaseResult<List<CityBean>>> getCityCode(@Url String url, @Query("key") String key, @Query("all") int all);

    @GET
    Observable<BaseResult<Map<String, List<TrainInfoBean>>>> getTicketInfo(@Url String url, @Query("key") String key, @Query("train_date") String trainDate, @Query("from_station") String from, @Query("to_station") String to);


    /**
     * The int argument insurance is sent as isService, the boolean opLoc as serverPrice, and
     * orderData as one pre-built string under data.
     */
    @FormUrlEncoded
    @POST("trainSubmitController/trainSubmit.json")
    Observable<ResponseModel<Object>> createOrder(@Field("data") String orderData,  @Field("isService") int insurance , @Field("serverPrice") boolean opLoc);

    @GET("orderInfoTrainController/getMyOrderInfoTrain.json")
    Observable<ResponseModel<List<TrainOrderBean>>> queryOrderList(@Query("userId") int userId);

    /**
     * The status reply body is a String inside ResponseModel.
     */
    @FormUrlEncoded
    @POST("trainOrderStatusController/OrderStatus.json")
    Observable<ResponseModel<String>> queryOrder(@Field("orderid") String orderId);

    @FormUrlEncoded
    @POST("trainCancelController/cancel.json")
    Observable<ResponseModel<Object>> cancel(@Field("orderid") String orderId);

    @FormUrlEncoded
    @POST("trainRefundController/refund.json")
    Observable<ResponseModel<Object>> refundTicket(@Field("orderid") String orderId, @Field("tickets") String tickets);
}
