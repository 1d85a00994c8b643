/*
 * Wraps the shop endpoints: home page, categories, search, details, reviews, cart, addresses and
 * orders. Each method gets a CommodityService from service(), composes RxSchedules.inToMain(), and
 * subscribes the caller's RxAppObserver. Methods return nothing and keep no subscription, so the
 * observer is the only place results and errors arrive. Arguments pass straight through, except
 * the two search methods, which unpack a model and add a fixed final argument.
 */
package com.lanmelor.app.helper;

import com.lanmelor.app.commodity.info.bean.SearchByMenuModel;
import com.lanmelor.app.commodity.info.bean.SearchConditionModel;

import org.lansarix.mvp.base.helper.BaseHelper;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.CommodityService;
import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityDetailModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateListModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderModel;
import org.lansarix.mvp.net.bean.response.commodity.OrderRefundModel;
import org.lansarix.mvp.net.bean.response.commodity.ShoppingCartModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

import java.util.List;
import java.util.Map;

/**
 * 商城: 商品、购物车、地址和订单
 */
public class CommodityHelper extends BaseHelper {

    /**
     * Calls RxRetrofitHttp.createApi on every request rather than keeping one instance in a field.
     */
    private CommodityService service() {
        return RxRetrofitHttp.createApi(CommodityService.class);
    }

    /** 商城首页 */
    public void getCommodityMainPageData(RxAppObserver<CommodityMainPageModel> response) {
        service().getCommodityMainData().compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 分类下的商品分组 */
    public void getCommoditiesByMenu(int menuId, RxAppObserver<List<CommodityMenuModel>> response) {
        // Overloaded with the model-based method below, which takes different arguments and
        // returns a different list type.
        service().getCommoditiesByMenu(menuId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 按分类和筛选条件查商品 */
    public void getCommoditiesByMenu(SearchByMenuModel model, RxAppObserver<List<CommodityModel>> response) {
        // Unpacks the model in the order type, min price, max price, sort, free shipping. It
        // always adds 1 as the last argument.
        service().getCommoditiesByMenu(model.getTypeId(), model.getMinPrice(), model.getMaxPrice(), model.getSort(),
                model.isFreeShipping(), 1).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 搜索商品 */
    public void getCommoditiesBySearchConditions(SearchConditionModel model, RxAppObserver<List<CommodityModel>> response) {
        // Unlike the menu search, sort comes before the search text here. The trailing argument is
        // again fixed at 1.
        service().getCommoditiesBySearchConditions(model.getSort(), model.getText(), model.getMinPrice(), model.getMaxPrice(),
                model.isFreeShipping(), 1).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 专题商品 */
    public void getCommoditiesByType(int type, RxAppObserver<List<CommodityModel>> response) {
        service().getCommoditiesByType(type).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void getCommodityDetailData(int id, RxAppObserver<CommodityDetailModel> response) {
        service().getCommodityDetail(id).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * type is passed through unchanged to choose which reviews to fetch.
     */
    public void getCommodityEvaluates(int id, int type, RxAppObserver<CommodityEvaluateListModel> response) {
        service().getCommodityEvaluates(id, type).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * The token is passed as the first argument; specId and num say which variant and how many go
     * into the cart.
     */
    public void insertShoppingCart(String token, int itemId, int specId, int num, RxAppObserver<Object> response) {
        service().insertShoppingCart(token, itemId, specId, num).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryShoppingCartData(String token, RxAppObserver<ShoppingCartModel> response) {
        service().getShoppingCart(token).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * ids is one string sent as it is, so the caller builds its format.
     */
    public void removeShoppingCartData(String ids, RxAppObserver<Object> response) {
        service().removeShoppingCart(ids).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void getCommodityAddresses(int userId, RxAppObserver<List<AddressModel>> response) {
        service().getAddresses(userId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * The address is sent as a JSON string the caller has already built; updateAddress takes the
     * same form.
     */
    public void insertAddress(String json, RxAppObserver<Object> response) {
        service().insertAddress(json).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void updateAddress(String json, RxAppObserver<Object> response) {
        service().updateAddress(json).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void removeCommodityAddress(int addressId, RxAppObserver<Object> response) {
        service().removeAddress(addressId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 下单: 商品数据、购物车条目和收货地址 */
    public void createOrder(String data, String ids, String addressJson, RxAppObserver<Map<String, String>> response) {
        // The three strings are sent unchanged. The result is a string map for the caller to read.
        service().createOrder(data, ids, addressJson).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * status goes first, then the token, the same order as the service call.
     */
    public void queryOrders(int status, String token, RxAppObserver<List<OrderModel>> response) {
        service().queryOrders(status, token).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void queryOrder(String orderId, RxAppObserver<OrderModel> response) {
        service().queryOrder(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void cancelOrder(int orderId, RxAppObserver<Object> response) {
        service().cancelOrder(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void deleteOrder(int orderId, RxAppObserver<Object> response) {
        service().deleteOrder(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 确认收货 */
    public void confirmSh(int orderId, RxAppObserver<Object> response) {
        service().confirmSH(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * Sends the refund reason as given and returns the refund details.
     */
    public void refundOrder(int orderId, String cause, RxAppObserver<OrderRefundModel> response) {
        service().refundOrder(orderId, cause).compose(RxSchedules.inToMain()).subscribe(response);
    }

    public void cancelRefund(int orderId, RxAppObserver<Object> response) {
        service().cancelRefund(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /**
     * The logistics data comes back as one string.
     */
    public void queryLogistics(int orderId, RxAppObserver<String> response) {
        service().queryLogistics(orderId).compose(RxSchedules.inToMain()).subscribe(response);
    }

    /** 填写退货物流: 快递公司、单号和电话 */
    public void writeLogisticsInfo(int orderId, String company, String no, String phone, RxAppObserver<Object> response) {
        // writeWLXX receives company, number and phone in that order.
        service().writeWLXX(orderId, company, no, phone).compose(RxSchedules.inToMain()).subscribe(response);
    }
}
