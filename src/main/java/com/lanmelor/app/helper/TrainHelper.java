/*
 * Each public method builds an RxJava stream from a Retrofit service and switches it with
 * RxSchedules.inToMain. It then subscribes the caller's RxAppObserver and registers the result
 * with addSubscribe from BaseHelper. Station and timetable lookups go to the ticket query API,
 * which answers with BaseResult, so they are mapped into ResponseModel first. That way every
 * observer sees one shape. Ordering, order queries, refunds and cancellation subscribe the
 * observer to the service result directly, with no mapping. The carousel call uses getAppService
 * rather than TrainService.
 */
package com.lanmelor.app.helper;

import com.lanmelor.app.train.bean.SearchRequestModel;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.TrainService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.train.BaseResult;
import org.lansarix.mvp.net.bean.response.train.CityBean;
import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;
import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;
import org.lansarix.mvp.net.callback.RxAppObserver;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

/**
 * 火车票: 车站和车次来自火车票查询接口, 下单、订单、退票和取消走自己的服务
 */
public class TrainHelper extends BaseHelper {

    static final String STATION_URL = "http://train.api.example/train/station.list.php";
    static final String TICKET_URL = "http://train.api.example/train/ticket.query.php";
    static final String KEY = "";

    /**
     * A fresh TrainService is asked of RxRetrofitHttp on each call; no instance is held in a
     * field.
     */
    private TrainService service() {
        return RxRetrofitHttp.createApi(TrainService.class);
    }

    /** 查询接口的结果换成应用的 ResponseModel: error_code 为 0 时 status 为 1 */
    private static <T> ResponseModel<T> toResponse(BaseResult<?> result, T data) {
        // An error_code of 0 gives status 1 and any other code, such as 1, gives 0; the reason
        // text is handed on unchanged in both cases.
        return new ResponseModel<>(result.getError_code() == 0 ? 1 : 0, data, result.getReason());
    }

    public void getSowingMap(int categoryId, RxAppObserver<List<SowingMap>> response) {
        // Carousel images come from the shared app service, keyed by the category id.
        addSubscribe(getAppService().getSowingMap(categoryId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    /** 全部车站 */
    public void getCode(RxAppObserver<List<CityBean>> response) {
        addSubscribe(service().getCityCode(STATION_URL, KEY, 1)
                .map(new Function<BaseResult<List<CityBean>>, ResponseModel<List<CityBean>>>() {
                    @Override
                    public ResponseModel<List<CityBean>> apply(BaseResult<List<CityBean>> result) {
                        // The station list is passed through as it is, so whatever getResult
                        // holds, null included, becomes the data.
                        return toResponse(result, result.getResult());
                    }
                }).compose(RxSchedules.<ResponseModel<List<CityBean>>>inToMain()).subscribeWith(response));
    }

    /** 某天两站之间的车次 */
    public void getTicket(SearchRequestModel model, RxAppObserver<List<TrainInfoBean>> response) {
        addSubscribe(service().getTicketInfo(TICKET_URL, KEY, model.getStartDate(), model.getFromStationCode(), model.getToStationCode())
                .map(new Function<BaseResult<Map<String, List<TrainInfoBean>>>, ResponseModel<List<TrainInfoBean>>>() {
                    @Override
                    public ResponseModel<List<TrainInfoBean>> apply(BaseResult<Map<String, List<TrainInfoBean>>> result) {
                        // The trains sit under the "list" key of the result map. A null map gives
                        // null data, and a map without that key also gives null through Map.get.
                        return toResponse(result, result.getResult() == null ? null : result.getResult().get("list"));
                    }
                }).compose(RxSchedules.<ResponseModel<List<TrainInfoBean>>>inToMain()).subscribeWith(response));
    }

    /** 提交订单 */
    public void commit(String orderData, int isService, boolean serverPrice, RxAppObserver<Object> response) {
        // All three order arguments are forwarded unchanged to createOrder.
        addSubscribe(service().createOrder(orderData, isService, serverPrice).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void queryOrderList(int userId, RxAppObserver<List<TrainOrderBean>> response) {
        addSubscribe(service().queryOrderList(userId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void queryOrder(String orderId, RxAppObserver<String> response) {
        addSubscribe(service().queryOrder(orderId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void refundTicket(String orderId, String tickets, RxAppObserver<Object> response) {
        addSubscribe(service().refundTicket(orderId, tickets).compose(RxSchedules.inToMain()).subscribeWith(response));
    }

    public void cancelOrder(String orderId, RxAppObserver<Object> response) {
        addSubscribe(service().cancel(orderId).compose(RxSchedules.inToMain()).subscribeWith(response));
    }
}
