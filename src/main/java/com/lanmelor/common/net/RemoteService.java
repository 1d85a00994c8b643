/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a Call that callers
 * run with execute or enqueue. Relative paths resolve against the base URL of the Retrofit
 * instance that builds this interface, while methods marked @Url take a full address from the
 * caller instead. Form-encoded methods send their @Field values as a POST body, and @Query values
 * are appended to the URL. Most replies are parsed into BaseResult wrappers, but a few come back
 * as raw Gson trees or as their own bean types.
 */
package com.lanmelor.common.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.City2;
import com.lanmelor.common.bean.RemarkModel;
import com.lanmelor.common.bean.Weather;
import com.lanmelor.common.bean.njl.DayPrice;
import com.lanmelor.common.bean.njl.Njl;
import com.lanmelor.common.bean.njl.NjlOrder;
import com.lanmelor.common.bean.pay.PlaneTicketValidate;
import com.lanmelor.common.bean.weibo.CommentInfo;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.bean.wode.Personal;
import com.lanmelor.common.bean.wode.RelationshipBean;
import com.lanmelor.common.bean.wode.UserInfo;

import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.base.db.model.SowingMap;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RemoteService {

    @FormUrlEncoded
    @POST("SysAdController/getSlideShow.json")
    Call<BaseResult<List<SowingMap>>> getBannerImage(@Field("categoryId") String categoryId);

    @FormUrlEncoded
    @POST("MbUserController/getUser.json")
    Call<BaseResult<UserInfo>> getUserInfoById(@Field("l_uid") String l_uid);

    /**
     * Paths under auth send the login token as a form field, while the other user lookup sends a
     * user id instead.
     */
    @FormUrlEncoded
    @POST("MbUserController/auth/getUserInfo.json")
    Call<BaseResult<UserInfo>> getUserInfo(@Field("token") String token);

    /** 保存个人资料: 昵称, 性别 (1 女, 2 男), 姓名, 手机, 地址和证件号 */
    @FormUrlEncoded
    @POST("MbUserController/auth/updateUserInfo.json")
    Call<BaseResult<Object>> updateUserInfo(@Field("token") String token, @Field("usernick") String nick, @Field("usersex") int sex,
                                            @Field("username") String name, @Field("usermobile") String mobile,
                                            @Field("usercontactaddr") String address, @Field("usernumber") String number);

    @FormUrlEncoded
    @POST("userfollow/systemMessage.json")
    Call<BaseResult<List<CommentInfo>>> getCommentInfo(@Field("loginUserid") String loginUserid, @Field("currentPage") int currentPage, @Field("type") int type);

    @POST("sysArea/getTheCity.json")
    Call<BaseResult<List<City2>>> getCities();

    @FormUrlEncoded
    @POST("sysArea/sousuodiqu.json")
    Call<BaseResult<List<City2>>> searchAreas(@Field("areaName")String data);
    //得到头条信息
    @POST("ProVHeadController/getVHeadName.json")
    Call<BaseResult<List<Headline>>> getHeadLines();

    /**
     * Unlike getHeadLines, this fetches a single headline by id, using a GET with a query
     * parameter.
     */
    @GET("ProVHeadController/getVHead.json")
    Call<BaseResult<Headline>> getHeadLine(@Query("vHeadId") String vHeadId);

    /**
     * Paging values are sent as strings, and the reply is parsed straight into RemarkModel with no
     * BaseResult wrapper.
     */
    @FormUrlEncoded
    @POST("ProEvaluateController/productEvaluates.html")
    Call<RemarkModel> queryPingJia(@Field("productId") String productId, @Field("genre") String genre, @Field("currentPage") String page,
                                   @Field("pageSize") String size, @Field("type") String type);

    /**
     * 评价订单: type 为评价页收到的订单类型 (999 商城商品), productId 产品或商品, orderId 订单;
     * grade 1 好评, 2 中评, 3 差评
     */
    @FormUrlEncoded
    @POST("ProEvaluateController/auth/insertEvaluate.json")
    Call<BaseResult<Object>> insertEvaluate(@Field("token") String token, @Field("type") int type, @Field("productId") String productId,
                                            @Field("orderId") String orderId, @Field("grade") int grade, @Field("evaluatecontent") String content);

    @GET("FarmHouseController/FarmHouseList.json")
    Call<Njl> findNjl(@Query("areaId") String areaId, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * The caller's full address replaces the base URL, and the body stays an untyped JsonObject
     * for the caller to read.
     */
    @GET
    Call<JsonObject> getCity2(@Url String url);

    /**
     * Key and city are appended to the caller's full URL as query parameters, for example
     * url?key=K&city=C.
     */
    @GET
    Call<Weather> getCityWeather(@Url String url, @Query("key") String key, @Query("city") String city);

    /**
     * Start and end dates go out as plain strings and are not checked or formatted on the client.
     */
    @GET("FarmHouseController/SelectRoomPrice.json")
    Call<BaseResult<List<DayPrice>>> getDayPrice(@Query("houseId") int houseId, @Query("startDate") String startDate, @Query("endDate") String endDate,
                                                 @Query("roomId") int roomId);

    /**
     * The data is returned as a raw JsonArray, so reading its layout is left to the caller.
     */
    @GET("FarmHouseController/getFarmRoomDatePrice.json")
    Call<BaseResult<JsonArray>> getCPrice(@Query("roomId") int roomId);

    @GET
    Call<PlaneTicketValidate> getPlaneTicketValidate(@Url String url, @Query("orderId") String orderId);

    /**
     * The caller serialises the whole order into one JSON string, which is sent in the single form
     * field json.
     */
    @FormUrlEncoded
    @POST("FarmOrderController/placeAnOrder.json")
    Call<BaseResult<NjlOrder>> commitOrder(@Field("json") String json);

    @GET("FarmOrderController/getOrderList.json")
    Call<BaseResult<List<NjlOrder>>> getNjlOrders(@Query("Userid") String userid, @Query("orderStatus") String orderStatus);

    @GET("FarmOrderController/getorder.json")
    Call<BaseResult<NjlOrder>> getNjlOrder(@Query("orderId") String orderId);
    //获取微博
    @GET("weibo/list.json")
    Call<BaseResult<List<Letter>>> getWeiBo(@Query("currentPage") int currentPage, @Query("loginUserid") String loginUserid, @Query("type") int type,@Query("AreaId") String areas);

    //获取微博（按内容搜索）
    @GET("weibo/list.json")
    Call<BaseResult<List<Letter>>> getWeiBo(@Query("currentPage") int currentPage, @Query("loginUserid") String loginUserid, @Query("type") int type,@Query("AreaId") String areas,@Query("content") String content);


    @GET("weibo/list.json")
    Call<BaseResult<List<Letter>>> getMyWeiBo(@Query("currentPage") int currentPage, @Query("loginUserid") String loginUserid, @Query("type") int type,@Query("userid") String userid);

    /**
     * The reply type is a raw BaseResult, so its payload is untyped; all pictures travel together
     * in one string field.
     */
    @FormUrlEncoded
    @POST("weibo/comment.json")
    Call<BaseResult> commentLetter(@Field("weiboId") int weiboId,@Field("content") String content,@Field("weiboCommentId") int weiboCommentId,
                                   @Field("userid") String userid,@Field("pictures") String pictures);

    @GET("weibo/favor.json")
    Call<BaseResult<Integer>> clickFabulous(@Query("userid") String userid,@Query("weiboId") int weiboId);

    @GET("userfollow/follows.json")
    Call<BaseResult<Integer>> clickFollow(@Query("userid") String userid,@Query("followWhoId") int followWhoId);

    /**
     * Each map entry becomes one form field, and Retrofit throws if any key or value is null.
     */
    @FormUrlEncoded
    @POST("weibo/publish.json")
    Call<BaseResult> saveLetter(@FieldMap Map<String,String> map);

    /**
     * The id is a boxed Long, so Retrofit omits the field entirely when it is null.
     */
    @FormUrlEncoded
    @POST("rong/getToken.json")
    Call<BaseResult<String>> getToken(@Field("userId") Long userId);

    /**
     * The list to fetch is chosen by type, which is sent as a string, while the id is sent as an
     * int.
     */
    @GET("userfollow/home.json")
    Call<BaseResult<List<RelationshipBean>>> getFollowOrFans(@Query("currentPage") int currentPage, @Query("id") int id, @Query("type") String type);

    @GET("userfollow/findByUser.json")
    Call<BaseResult<Personal>> getPersonalInfo(@Query("userId") String userId, @Query("ownerId") int ownerId);
}
