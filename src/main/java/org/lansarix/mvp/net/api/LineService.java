/*
 * Retrofit description of the travel-product endpoints: domestic and farmhouse listings, filtered
 * route searches, hot and searched destinations, nearby tours and car hire, product details,
 * recommendations, date prices, and creating and listing orders. Every method returns an RxJava
 * Observable of ResponseModel. Item types run from typed models to Gson JsonArray for price
 * calendars and to plain maps for order results, which callers then read themselves. Form methods
 * send Field values as a POST body, and the others put Query values in the URL. Null String
 * arguments are left out, so filters a caller does not set never reach the server.
 */
package org.lansarix.mvp.net.api;

import com.google.gson.JsonArray;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineDARspModel;
import org.lansarix.mvp.net.bean.response.line.LineFarmHouseRspModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both queryTourModels overloads call ProNearController/nearProductListNew.json. The short one
 * sends only areaId and travelType, so queryTourModels("12", 2) asks for
 * nearProductListNew.json?areaId=12&travelType=2. The long one adds isOrder, context and DayNum.
 * Float coordinates in queryFarmHouseModels are written in Java's float text form, for example
 * 116.4f as 116.4. commit sends the whole order as the JSON string orderJson next to the token and
 * gets back a string map.
 */
public interface LineService {


    /**
     * 查询国内当日产品信息
     *
     * @return statusCode:0,result{}
     */
    @GET("ProProductController/productListNew.json")
    Observable<ResponseModel<LineDARspModel>> queryDomesticModels(@Query("isForeign") int proType);

    /**
     * 请求农家院产品列表  查询功能
     *
     * @param areaId       查询的始发地Id
     * @param context      查询内容
     * @param priceOrder   根据价格排序（1降序,2升序）
     * @param sellOrder    根据销量排序（1降序,2升序）
     * @param location     查询类型  必传字段  ,1根据经纬度查询 ,2根据名称查询
     * @param carLongitude (经度)
     * @param carLatitude  (维度)
     * @return
     */
    @FormUrlEncoded
    @POST("ProNearController/farmyardProductListNew.html")
    Observable<ResponseModel<List<LineRspModel>>> queryFarmHouseModels(
            @Field("areaId") String areaId,
            @Field("context") String context,
            @Field("priceoderbyType") int priceOrder,//降序,2升序
            @Field("salesoderbyType") int sellOrder,//降序,2升序
            @Field("location") int location,//是否定位
            @Field("PathLng") float carLongitude,
            @Field("PathLat") float carLatitude
    );


    /**
     * 请求产品列表  查询功能
     *
     * @param dest             目的地名称
     * @param start            起点名称
     * @param proctorType      游玩方式 1多日 2 半日 3 一日游
     * @param dayNum           游玩天数
     * @param priceOrderbyType 根据价格排序（1降序,2升序）
     * @param salesOrderbyType 根据销量排序（1降序,2升序）
     * @param searchContent    查询内容
     * @param proType          查询产品类型 7 接送机 (1周边跟团游，2周边当地参团,3周边一日游,4周边多日自由行,) 8一日接送机   5   包车      6 租车
     */
    @FormUrlEncoded
    @POST("ProProductController/FilterproductListNew.json")
    Observable<ResponseModel<List<LineRspModel>>> queryLineBySpot(@Field("type") int proType,
                                                      @Field("startAreaId") String start,
                                                      @Field("endAreaId") String dest,
                                                      @Field("TravelType") int proctorType,//1多日,2 半日,3 一日游
                                                      @Field("DayNum") int dayNum,
                                                      @Field("priceoderbyType") int priceOrderbyType,//降序,2升序
                                                      @Field("salesoderbyType") int salesOrderbyType,//降序,2升序
                                                      @Field("context") String searchContent);

    /**
     * 查询热点城市(含主题城市),且备注主题城市类型
     *
     * @return
     */
    @GET("sysArea/getEndAreaList.json")
    Observable<ResponseModel<Map<String, List<LineSpotRspModel>>>> querySpotByType(
            @Query("isForeign") int proType  //是否国外(0国内 ,1国外)
    );

    /**
     * 根据关键字搜索地址(查询)
     *
     * @return
     */
    @FormUrlEncoded
    @POST("sysArea/getLikeSysScenicarea.json")
    Observable<ResponseModel<List<LineSpotRspModel>>> querySpotByStr(
            @Field("pname") String pname,
            @Field("isForeign") int foreignOrHome
    );

    /**
     * 查询所有高德地址(约车)
     *
     * @return
     */
    @GET("sysArea/getSysScenicarea.json")
    Observable<ResponseModel<List<LineSpotRspModel>>> querySpotGN();

    /**
     * 查询周边包车(周边周边 参团  周边热租 包车
     *
     * @return data
     */
    @GET("ProNearController/nearProductListNew.json")
    Observable<ResponseModel<List<LineRspModel>>> queryTourModels(@Query("areaId") String tourId,
                                                      @Query("travelType") int tourType);


    /**
     * 周边热租/周边包车条件查询
     *
     * @return data
     */
    @GET("ProNearController/nearProductListNew.json")
    Observable<ResponseModel<List<LineRspModel>>> queryTourModels
    (@Query("areaId") String tourId,
     @Query("travelType") int tourType,
     @Query("isOrder") int orderType,
     @Query("context") String keyWord,
     @Query("DayNum") int daynum
    );


    /**
     * 查询租车
     *
     * @replc 1租车   2 接送机
     */
    @FormUrlEncoded
    @POST("ProNearController/getNearCarInfoListNew.json")
    Observable<ResponseModel<List<LineRspModel>>> queryUseCarModels(@Field("areaId") String useCarId,
                                                        @Field("context") String context,
                                                        @Field("salesoderbyType") int salesType,
                                                        @Field("priceoderbyType") int priceType,
                                                        @Field("carType") int carType,
                                                        @Field("carInfoType") int carInfoType
    );

    /**
     * 查看农家院详情
     */
    @GET("ProNearController/farmyardProductDetailsNew.json")
    Observable<ResponseModel<LineFarmHouseRspModel>> queryFarmHouse(@Query("productId") int productId);


    /**
     * 查看详情接口
     *
     * @return
     */
    @GET("ProProductController/productDetail.json")
    Observable<ResponseModel<LineRspModel>> queryModel(@Query("productId") int productId);


    /**
     * 查询本周推荐（农家院，根据用户定位，本周推荐）
     *
     * @return
     */
    @GET("ProRecommendController/getProRecommendWeek.json")
    Observable<ResponseModel<List<LineRspModel>>> queryNearByModels(@Query("areaId") String nearById);

    /**
     * 查询同级推荐（农家院，根据区域Id（同级），查询同级产品）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ProNearController/getAboutProDuct.json")
    Observable<ResponseModel<List<LineRspModel>>> queryNearByModelsByConditions(
            @Field("areaId") String nearById,
            @Field("proDuctType") int nearByType,
            @Field("priceoderbyType") int priceType,
            @Field("salesoderbyType") int salesType,
            @Field("context") String searchContext
    );

    /**
     * 查询农家院房屋价格
     *
     * @param roomId 房屋Id
     * @return
     */
    @GET("FarmHouseController/getFarmRoomDatePrice.json")
    Observable<ResponseModel<JsonArray>> queryRoomPrice(@Query("roomId") int roomId);


    /**
     * 查询本地跟团价格  当地参团价格
     *
     * @param productId 产品Id
     * @return
     */
    @GET("ProProductController/getDuctDatePrice.json")
    Observable<ResponseModel<JsonArray>> queryLinePrice(@Query("id") int productId);

    /**
     * 订单生成接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("OrderInfoNewController/auth/insertOrderInfoNew.json")
    Observable<ResponseModel<Map<String, String>>> commit(
            @Field("token") String userToken,//用户token
            @Field("orderJson") String orderJson//订单所有信息封装的Json
    );

    /**
     * 订单列表接口
     *
     * @return
     */
    @GET("OrderInfoNewController/auth/getOrderList.json")
    Observable<ResponseModel<List<Map<String, Object>>>> queryOrder(
            @Query("token") String userToken,//用户token
            @Query("statutType") int statutType//订单状态  0:全部 1：未付款 2：已付款 3：已取消 4：再来一单/取消退款 5：退款 6：拒绝退款 7：取消订单 8：退款成功 9: 退款失败 10：已提交  11:发起退款
    );
}
