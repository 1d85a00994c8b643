/*
 * Turns a CreateOrderModel into the three strings the order call takes: a JSON array with one map
 * per commodity, a comma-joined list of cart ids, and a JSON object with the address details.
 * CommodityHelper.createOrder sends them. The response is then mapped either to createSuccess with
 * the parsed order id or to showError. Items with a cart id of 0 add nothing to the id string.
 */
package com.lanmelor.app.commodity.order.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmelor.app.commodity.order.bean.CreateOrderModel;
import com.lanmelor.app.helper.CommodityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.View>
        implements CreateOrderContract.Presenter {

    private CommodityHelper mHelper = new CommodityHelper();

    public CreateOrderPresenter(CreateOrderContract.View view) {
        super(view);
    }

    @Override
    public void createOrder(CreateOrderModel orderModel) {
        /**
         * 传递方式
         * 1.购物车购买：
         *  [{itemid,userid,ordername,unitprice,totalprice,num,orderpic,orderusermessage,orderspecid,expressageprice}{},{}]
         *  "1,2,3,"
         *  {"addressmessage":"...","orderusername":"...","orderuserphone":"..."}
         * 2.立即购买
         *   [{itemid,userid,ordername,unitprice,totalprice,num,orderpic,orderusermessage,orderspecid,expressageprice}]
         *  ""
         *  {"addressmessage":"...","orderusername":"...","orderuserphone":"..."}
         *
         * 准备好参数
         */
        StringBuilder trolletIds = new StringBuilder("");
        // One map per commodity, in the order getCms returns them; an empty list serializes to the
        // JSON array "[]".
        List<Map<String, Object>> mapList = new ArrayList<>();
        List<CommodityModel> cms = orderModel.getCms();
        //循环创建map
        for (CommodityModel cm : cms) {
            Map<String, Object> map = new HashMap<>();
            map.put("itemid", cm.getItemId());
            map.put("userid", Account.userId);
            map.put("ordername", cm.getItemTitle());
            map.put("unitprice", cm.getMinPrice());
            // Line total = quantity × minimum price + shipping fee, e.g. 3 × 10.0 + "5" gives
            // 35.0. The fee is a string, so a null or non-numeric value throws here and the
            // request is never sent.
            map.put("totalprice", (cm.getTrolletNum() * cm.getMinPrice()) + Double.parseDouble(cm.getExpressagePrice()));
            map.put("num", cm.getTrolletNum());//数量
            map.put("orderpic", cm.getImage());
            map.put("orderusermessage", cm.getlMsg());
            map.put("orderspecid", cm.getIsdel());
            // 快递费
            map.put("expressageprice", cm.getExpressagePrice());

            mapList.add(map);

            // Only nonzero cart ids are collected, each followed by a comma: ids 4 and 7 give
            // "4,7,", and no ids give an empty string.
            if (cm.getTrolletId() != 0) {
                trolletIds.append(cm.getTrolletId());
                trolletIds.append(",");
            }
        }

        Gson gson = new Gson();
        String commoditys = gson.toJson(mapList);

        // getAm() must be non-null; its address, name and phone become a flat JSON object.
        Map<String, String> addersMap = new HashMap<>();
        addersMap.put("addressmessage", orderModel.getAm().getAddress());
        addersMap.put("orderusername", orderModel.getAm().getName());
        addersMap.put("orderuserphone", orderModel.getAm().getPhone());
        String infos = gson.toJson(addersMap);

        mHelper.createOrder(commoditys, trolletIds.toString(), infos, new RxAppObserver<Map<String, String>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Map<String, String>> responseModel) {
                super.onResponseModelData(responseModel);
                CreateOrderContract.View view = getView();
                if (view != null) {
                    // A null response shows a fixed server-error text.
                    if (responseModel == null) {
                        view.showError("服务器异常");
                    } else {
                        // Status 1 means success; any other status shows the server's message.
                        if (responseModel.getStatus() == 1) {
                            // On status 1 the data map must be non-null; the id arrives as a
                            // string and is parsed to int below.
                            String orderId = responseModel.getData().get("orderId");
                            String orderNo = responseModel.getData().get("orderNo");
                            // A missing or empty orderId counts as a failed order even with status
                            // 1; a non-numeric one makes parseInt throw.
                            if (TextUtils.isEmpty(orderId)) {
                                view.showError("生单失败");
                            } else {
                                view.createSuccess(Integer.parseInt(orderId), orderNo);
                            }
                        } else {
                            view.showError(responseModel.getMessage());
                        }
                    }

                }
            }
        });
    }
}
