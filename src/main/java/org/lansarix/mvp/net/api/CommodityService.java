/*
 * Retrofit description of the shop endpoints: category and search listings, product details and
 * reviews, the shop home page, order creation, shipping addresses, the shopping cart and the order
 * life cycle from cancelling to refund and logistics. Every method returns an RxJava Observable of
 * ResponseModel. Some endpoints identify the user by a token sent in the query string or form, and
 * others by a plain user id. Structured data such as addresses and order lines is passed as JSON
 * text inside a single form field.
 */
package org.lansarix.mvp.net.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityDetailModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateListModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderRefundModel;
import org.lansarix.mvp.net.bean.response.commodity.ShoppingCartModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two getCommoditiesByMenu overloads call different paths; Retrofit handles each method from
 * its own annotations, so the overloads do not clash. Price bounds are Strings, so a null bound is
 * left out of the request. For example, getCommoditiesByMenu(3, null, "100", 1, true, 1) requests
 * getHotMmallItem.json?cid=3&maxPrice=100&orderbyType=1&isPostage=true&currentPage=1.
 */
public interface CommodityService {

    /**
     * 查询指定分类商品列表
     *
     * @Desc API: mmallHotcateController/getHotcateMmallItemList.json
     */
    @GET("mmallHotcateController/getHotcateMmallItemList.json")
    Observable<ResponseModel<List<CommodityMenuModel>>> getCommoditiesByMenu(@Query("cid") int menuId);

    /**
     * 查询商品总体信息
     *
     * @Desc API: mmallItemController/getHotMmallItem.json
     */
    @GET("mmallItemController/getHotMmallItem.json")
    Observable<ResponseModel<List<CommodityModel>>> getCommoditiesByMenu(@Query("cid") int menuId
            , @Query("minPrice") String minPrice
            , @Query("maxPrice") String maxPrice
            , @Query("orderbyType") int orderType
            , @Query("isPostage") boolean isPostage
            , @Query("currentPage") int page);

    /**
     * 根据多条件查询指定商品
     *
     * @Desc API: mmallItemController/searchMmallItem.json
     */
    @POST("mmallItemController/searchMmallItem.json")
    @FormUrlEncoded
    Observable<ResponseModel<List<CommodityModel>>> getCommoditiesBySearchConditions(@Field("orderbyType") int orderType
            , @Field("searchName") String searchStr
            , @Field("minPrice") String minPrice
            , @Field("maxPrice") String maxPrice
            , @Field("isPostage") boolean isPostage
            , @Field("currentPage") int page
    );

    /**
     * 查询商品推荐列表
     *
     * @param recommendType 1.热销爆款 2.限时特惠 3.爱上超值 4.宠粉必购
     * @Desc API: mmallItemController/mmallItemListByType.json
     */
    @GET("mmallItemController/mmallItemListByType.json")
    Observable<ResponseModel<List<CommodityModel>>> getCommoditiesByType(@Query("recommendType") int recommendType);

    /**
     * 查询商品详情
     *
     * @Desc API: mmallItemController/getMmallItemDetails.json
     */
    @GET("mmallItemController/getMmallItemDetails.json")
    Observable<ResponseModel<CommodityDetailModel>> getCommodityDetail(@Query("itemId") int commodityId);

    /**
     * 查询商品评价信息
     *
     * @param type 全部：type=0      有图:type=1   追评:type=2     差评:type=3
     * @Desc API: mmallEvaluateController/productEvaluates.json
     */
    @GET("mmallEvaluateController/productEvaluates.json")
    Observable<ResponseModel<CommodityEvaluateListModel>> getCommodityEvaluates(@Query("itemId") int commodityId, @Query("type") int type);

    /**
     * 获取首页信息
     *
     * @Desc API: mmallHomePageController/getMmallHomePage.json
     */
    @GET("mmallHomePageController/getMmallHomePage.json")
    Observable<ResponseModel<CommodityMainPageModel>> getCommodityMainData();

    /**
     * 创建订单
     *
     * @param addressJson 收货地址，json字符串
     * @param data        订单内容json集合字符串，例如："[{"tId":424,"stId":37,"num":12},{"tId":423,"stId":37,"num":4},{"tId":421,"stId":37,"num":4}]"
     * @param ids         删除购物车id字符串，例如:'1,2,3'
     */
    @FormUrlEncoded
    @POST("mmallOrderController/insertMultipleMmallOrder.json")
    Observable<ResponseModel<Map<String, String>>> createOrder(@Field("data") String data
            , @Field("ids") String ids
            , @Field("addressJson") String addressJson);

    /**
     * 获取（我的）收货地址列表
     *
     * @Desc API: MmallShippingAddressController/getMyShippingAddress.json
     */
    @GET("MmallShippingAddressController/getMyShippingAddress.json")
    Observable<ResponseModel<List<AddressModel>>> getAddresses(@Query("userId") int userId);

    /**
     * 增加收货地址
     *
     * @param addressJson 收货地址，json字符串
     * @Desc API: MmallShippingAddressController/saveShippingAddress.json
     */
    @FormUrlEncoded
    @POST("MmallShippingAddressController/saveShippingAddress.json")
    Observable<ResponseModel<Object>> insertAddress(@Field("data") String addressJson);

    /**
     * 更新收货地址
     *
     * @param addressJson 收货地址，json字符串
     * @Desc API: MmallShippingAddressController/updateShippingAddress.json
     */
    @FormUrlEncoded
    @POST("MmallShippingAddressController/updateShippingAddress.json")
    Observable<ResponseModel<Object>> updateAddress(@Field("data") String addressJson);

    /**
     * 删除我的收货地址
     *
     * @Desc API: MmallShippingAddressController/deleteShippingAddress.json
     */
    @GET("MmallShippingAddressController/deleteShippingAddress.json")
    Observable<ResponseModel<Object>> removeAddress(@Query("addressId") int addressId);

    /**
     * 获取购物车列表
     *
     * @Desc API: mmallTrolleyController/auth/myMmallTrolleyList.json
     */
    @GET("mmallTrolleyController/auth/myMmallTrolleyList.json")
    Observable<ResponseModel<ShoppingCartModel>> getShoppingCart(@Query("token") String token);

    /**
     * 增加商品到购物车
     *
     * @Desc API: mmallTrolleyController/auth/insertMmallTrolley.json
     */
    @GET("mmallTrolleyController/auth/insertMmallTrolley.json")
    Observable<ResponseModel<Object>> insertShoppingCart(@Query("token") String token
            , @Query("itemId") int goodsId
            , @Query("specId") int specId
            , @Query("num") int count);

    /**
     * 删除购物车的商品
     *
     * @Desc API: mmallTrolleyController/deleteMmallTrolley.json
     */
    @GET("mmallTrolleyController/deleteMmallTrolley.json")
    Observable<ResponseModel<Object>> removeShoppingCart(@Query("ids") String keyId);

    /**
     * 根据自己user_id和订单状态查询获取订单列表
     *
     * @param orderState 订单状态：0:待付款  1：待收货 2：待发货 3：待评价 4：全部
     * @param token
     */
    @GET("mmallOrderController/auth/getMmallOrderList.json")
    Observable<ResponseModel<List<OrderModel>>> queryOrders(@Query("statusType") int orderState
            , @Query("token") String token);

    /**
     * 取消订单  //orderId    根据订单状态显示页面的按钮(订单取消 删除)
     *
     * @param orderId 订单id
     */
    @GET("mmallOrderController/cancelMmallOrder.json")
    Observable<ResponseModel<Object>> cancelOrder(@Query("orderId") int orderId);

    /**
     * 删除订单
     *
     * @param orderId 订单id
     */
    @GET("mmallOrderController/deleteMmallOrder.json")
    Observable<ResponseModel<Object>> deleteOrder(@Query("orderId") int orderId);

    /**
     * 确认收货
     *
     * @param orderId 订单id
     */
    @GET("mmallOrderController/receivingMmallOrder.json")
    Observable<ResponseModel<Object>> confirmSH(@Query("orderId") int orderId);

    /**
     * 退款申请
     *
     * @param orderId     订单id
     * @param refundCause 退款原因
     */
    @FormUrlEncoded
    @POST("mmallOrderController/applyRefundmallOrder.json")
    Observable<ResponseModel<OrderRefundModel>> refundOrder(@Field("orderId") int orderId
            , @Field("refundCause") String refundCause);

    /**
     * 查询物流信息
     *
     * @param orderId     订单id
     */
    @GET("mmallOrderController/getOrderExpressMessage.json")
    Observable<ResponseModel<String>> queryLogistics(@Query("orderId") int orderId);
    /**
     * 退款信息
     * 商品物流填写
     *
     * @param orderId 订单id
     */
    @FormUrlEncoded
    @POST("mmallOrderController/refundExpressMessage.json")
    Observable<ResponseModel<Object>> writeWLXX(@Field("orderId") int orderId
            , @Field("type") String countId
            , @Field("no") String wlNo
            , @Field("phone") String phone);

    /**
     * 查询指定订单信息
     *
     * @param oId 订单号
     * @Desc API: mmallOrderController/getMmallOrder.json
     */
    @GET("mmallOrderController/getMmallOrder.json")
    Observable<ResponseModel<OrderModel>> queryOrder(@Query("orderId") String oId);

    /**
     * 取消退款订单  //orderId选择订单id 取消退款在传选择订单Id
     *
     * @param reOrderId 退货订单id
     */
    @GET("mmallOrderController/cancelRefundmallOrder.json")
    Observable<ResponseModel<Object>> cancelRefund(@Query("orderId") int reOrderId);
}
