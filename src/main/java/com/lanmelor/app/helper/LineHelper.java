/*
 * Wraps the endpoints for routes, spots, car hire, farm stays, prices and route orders. Two
 * home-page queries use Observable.zip to run a route request and a banner request at the same
 * time on io threads. They merge both into one view model and deliver it on the main thread to a
 * RxZipObserver. All other methods make one LineService call, compose RxSchedules.inToMain() and
 * subscribe the caller's RxAppObserver, returning nothing.
 */
package com.lanmelor.app.helper;

import com.google.gson.JsonArray;
import com.lanmelor.app.line.bean.DAModel;
import com.lanmelor.app.line.farm_house.bean.FarmHouseRequestParam;
import com.lanmelor.app.line.nearby.bean.NearByModel;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.LineService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineDARspModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.net.callback.RxZipObserver;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

/**
 * 线路、景点、用车、农家院和线路订单
 */
public class LineHelper extends BaseHelper {

    /** 周边游的轮播图分组 */
    private static final int NEARBY_BANNER = 3;

    /**
     * Calls createApi on each use rather than caching the service.
     */
    private LineService service() {
        return RxRetrofitHttp.createApi(LineService.class);
    }

    /** 周边游首页: 本周推荐线路和轮播图 */
    public void queryNearByData(String areaId, RxZipObserver<NearByModel> response) {
        // zip emits only after both sources emit; if either fails, the combined stream fails. Each
        // source has its own subscribeOn, so the two requests run at the same time.
        Observable.zip(service().queryNearByModels(areaId).subscribeOn(Schedulers.io()),
                getAppService().getSowingMap(NEARBY_BANNER).subscribeOn(Schedulers.io()),
                new BiFunction<ResponseModel<List<LineRspModel>>, ResponseModel<List<SowingMap>>, NearByModel>() {
                    @Override
                    public NearByModel apply(ResponseModel<List<LineRspModel>> lines, ResponseModel<List<SowingMap>> maps) {
                        // Each response's getData() is passed into NearByModel unchanged.
                        return new NearByModel(lines.getData(), maps.getData());
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(response);
    }

    /** 国内/出境首页: 轮播图分组 bannerGroup, 产品类型 proType */
    public void queryLineByType(int bannerGroup, int proType, RxZipObserver<DAModel> response) {
        // Here the banner request comes first, so the BiFunction's argument order is the reverse
        // of queryNearByData's.
        Observable.zip(getAppService().getSowingMap(bannerGroup).subscribeOn(Schedulers.io()),
                service().queryDomesticModels(proType).subscribeOn(Schedulers.io()),
                new BiFunction<ResponseModel<List<SowingMap>>, ResponseModel<LineDARspModel>, DAModel>() {
                    @Override
                    public DAModel apply(ResponseModel<List<SowingMap>> maps, ResponseModel<LineDARspModel> lines) {
                        // The one route payload is split into spot and product lists for DAModel.
                        LineDARspModel data = lines.getData();
                        return new DAModel(maps.getData(), data.getProSpots(), data.getProducts());
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(response);
    }

    public void queryNearByModelByConditions(String areaId, int lineType, int priceRank, int saleRank, String key,
                                             RxAppObserver<List<LineRspModel>> response) {
        // Filters pass straight through in the same order they arrive.
        service().queryNearByModelsByConditions(areaId, lineType, priceRank, saleRank, key)
                .compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 跟团游/自由行 */
    public void queryTourData(String areaId, int type, RxAppObserver<List<LineRspModel>> response) {
        service().queryTourModels(areaId, type).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryTourDataByConditions(String areaId, int type, int sort, int dayNum, String key,
                                          RxAppObserver<List<LineRspModel>> response) {
        // The service takes key before dayNum, the reverse of this method's parameters.
        service().queryTourModels(areaId, type, sort, key, dayNum).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 农家院: location 1 表示按定位距离排序 */
    public void queryFarmHouseData(String areaId, float longitude, float latitude, FarmHouseRequestParam param,
                                   RxAppObserver<List<LineRspModel>> response) {
        // The request values come from the param object; coordinates are sent as floats after the
        // distance value.
        service().queryFarmHouseModels(areaId, param.getKeyStr(), param.getPriceRank(), param.getSaleRank(),
                param.getDistance(), longitude, latitude).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryUseCarModels(String areaId, String key, int saleRank, int priceRank, int carType, int carInfoType,
                                  RxAppObserver<List<LineRspModel>> response) {
        // Same argument order as this method: key, sale, price, then the two car types.
        service().queryUseCarModels(areaId, key, saleRank, priceRank, carType, carInfoType)
                .compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryLineBySpot(int proType, String start, String dest, int travelType, int dayNum, int priceRank,
                                int saleRank, String key, RxAppObserver<List<LineRspModel>> response) {
        // All eight filters are forwarded in declaration order.
        service().queryLineBySpot(proType, start, dest, travelType, dayNum, priceRank, saleRank, key)
                .compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 国内全部景点 */
    public void querySpot(RxAppObserver<List<LineSpotRspModel>> response) {
        service().querySpotGN().compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 出境的地区和景点 */
    public void querySpotByType(int type, RxAppObserver<Map<String, List<LineSpotRspModel>>> response) {
        // 页面类型 1 国内, 2 国外; 接口 isForeign 0 国内, 1 国外
        service().querySpotByType(type == 2 ? 1 : 0).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void querySpotByStr(String name, int type, RxAppObserver<List<LineSpotRspModel>> response) {
        // Uses the same page-to-interface mapping as querySpotByType: type 2 sends 1, and 1 or any
        // other value sends 0.
        service().querySpotByStr(name, type == 2 ? 1 : 0).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryModel(int productId, RxAppObserver<LineRspModel> response) {
        service().queryModel(productId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 线路/用车的每日价格 */
    public void queryPrice(int productId, RxAppObserver<JsonArray> response) {
        // Returns raw JSON so the caller can read the daily entries itself.
        service().queryLinePrice(productId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 农家院房间的每日价格 */
    public void queryFarmPrice(int roomId, RxAppObserver<JsonArray> response) {
        service().queryRoomPrice(roomId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 提交线路/用车/农家院订单 */
    public void commit(String token, String orderJson, RxAppObserver<Map<String, String>> response) {
        // The order is built by the caller as a JSON string and sent unchanged with the token.
        service().commit(token, orderJson).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryOrderList(String token, int status, RxAppObserver<List<Map<String, Object>>> response) {
        // Each order arrives as an untyped map of field names to values.
        service().queryOrder(token, status).compose(RxSchedules.inToMain()).subscribe(response);
    }
}
