/*
 * Retrofit declaration of the wallet and payment endpoints: wallet balance, setting, changing and
 * checking the payment password, real-name status, signing third-party payments, and paying an
 * order from the wallet. Each method returns an RxJava Observable, and with Retrofit's RxJava
 * adapter the HTTP call is made only when that Observable is subscribed, so building it alone
 * sends nothing. Most replies are wrapped in ResponseModel, while the form-based signing call
 * returns a bare String.
 */
package org.lansarix.mvp.net.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.wallet.WalletModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MoneyService {
    /**
     * The user id goes out as l_uid here, in isSetPassword and in setPayPassword, but as userId in
     * the other user-keyed calls, so each key must stay exactly as declared per endpoint.
     */
    @GET("WalletAmountController/getWalletAmount.json")
    Observable<ResponseModel<WalletModel>> getWalletInfo(@Query("l_uid") int userId);

    @GET("WalletAmountController/IssetPayPass.json")
    Observable<ResponseModel<Object>> isSetPassword(@Query("l_uid") int userId);

    @FormUrlEncoded
    @POST("WalletAmountController/setPayPass.json")
    Observable<ResponseModel<Object>> setPayPassword(@Field("l_uid") int userId, @Field("password") String password);

    /**
     * The old password travels under the key password and the new one under newPass.
     */
    @FormUrlEncoded
    @POST("WalletAmountController/changePass.json")
    Observable<ResponseModel<Object>> modifyPassword(@Field("userId") int userId, @Field("password") String oldPassword, @Field("newPass") String newPassword);

    @GET("MbUserController/IsIdCardVerify.json")
    Observable<ResponseModel<Integer>> isRealNameAuth(@Query("userId") int userId);

    @FormUrlEncoded
    @POST("WalletAmountController/findMyPass.json")
    Observable<ResponseModel<Object>> verifyPassword(@Field("userId") int userId, @Field("password") String password);

    /**
     * The amount is sent as a double under totalAmount and the id as a long, and the reply body is
     * delivered as a plain String rather than a ResponseModel.
     */
    @FormUrlEncoded
    @POST("aliPay/getAliPayOrderStr.json")
    Observable<String> getApSignParamRecharge(@Field("id") long userId,
                                              @Field("outTradeNo") String orderNo,
                                              @Field("totalAmount") double totalPrice,
                                              @Field("subjecy") String subjecyName,
                                              @Field("body") String body,
                                              @Field("orderType") int orderType);
    /**
     * Unlike the form call above, this is a GET whose amount is an int total_fee and whose token
     * rides in the query string.
     */
    @GET("wxpay/auth/placeOrder.json")
    Observable<ResponseModel<JsonObject>> getWxSingParamRecharge(@Query("order_id") String orderNo,
                                                                 @Query("total_fee") int totalPrice,
                                                                 @Query("out_trade_no") String outTradeNo,
                                                                 @Query("token") String token,
                                                                 @Query("orderType") int orderType);
    @GET("ticketwxpay/placeOrder.json")
    Observable<ResponseModel<JsonObject>> getWxSignParam(@Query("order_id") String orderNo,
                                          @Query("total_fee") int totalPrice,
                                          @Query("out_trade_no") String outTradeNo);

    /**
     * payType is sent under the field type and goodsType under commodity, alongside the order
     * number, password and token.
     */
    @FormUrlEncoded
    @POST("WalletAmountController/auth/WalletPay.json")
    Observable<ResponseModel<Object>> payVerify(@Field("orderNo") String orderNo,
                                                @Field("password") String password,
                                                @Field("token") String token,
                                                @Field("type") int payType,
                                                @Field("commodity") String goodsType);
}
