/*
 * Stand-in for the app's backend server (not available here): the shop's catalogue, reviews, carts,
 * shipping addresses and orders, whose states move as the app's actions say.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopEndpoints {

    /** orderstatus: 0 awaiting payment, 1 closed, 2 awaiting shipment, 3 awaiting receipt, 4 completed. */
    static final int UNPAID = 0, CLOSED = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4;

    private final StandInServer server;
    private final AccountEndpoints accounts;
    private final JsonObject shop;
    private final List<JsonObject> items = new ArrayList<>();
    private final List<JsonObject> carts = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 1000;

    ShopEndpoints(StandInServer server) {
        this.server = server;
        accounts = server.accounts;
        shop = server.seed.shop;
        for (JsonElement item : shop.getAsJsonArray("items")) {
            items.add(item.getAsJsonObject());
        }
        seedOwned(carts, "carts", "trolleyId");
        seedOwned(addresses, "addresses", "id");
        seedOwned(orders, "orders", "orderid");
        for (JsonObject order : orders) {
            fillOrder(order, order.get("orderspecid").getAsInt());
            order.addProperty("orderno", "SO" + order.get("orderid").getAsInt());
        }

        server.on("mmallHomePageController/getMmallHomePage.json", request -> {
            JsonObject page = new JsonObject();
            page.add("menuModels", shop.get("menus"));
            page.add("typeModels", shop.get("types"));
            page.add("commodityModels", StandInServer.GSON.toJsonTree(select(item -> flag(item, "ishandpick"), 0)));
            return page;
        });
        server.on("mmallHotcateController/getHotcateMmallItemList.json", request -> {
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement element : shop.getAsJsonArray("subMenus")) {
                JsonObject menu = element.getAsJsonObject();
                if (menu.get("parentid").getAsInt() == request.intParam("cid", 0)) {
                    JsonObject copy = menu.deepCopy();
                    int cid = menu.get("categoryid").getAsInt();
                    copy.add("items", StandInServer.GSON.toJsonTree(select(item -> item.get("cid").getAsInt() == cid, 0)));
                    menus.add(copy);
                }
            }
            return menus;
        });
        server.on("mmallItemController/getHotMmallItem.json", request -> {
            int cid = request.intParam("cid", 0);
            return select(item -> item.get("cid").getAsInt() == cid && filter(item, request), request.intParam("orderbyType", 0));
        });
        server.on("mmallItemController/searchMmallItem.json", request -> {
            String text = request.param("searchName", "");
            return select(item -> (item.get("itemTitle").getAsString().contains(text)
                    || item.get("sellPoint").getAsString().contains(text)) && filter(item, request), request.intParam("orderbyType", 0));
        });
        server.on("mmallItemController/mmallItemListByType.json", request -> {
            String[] flags = {"isrecommendone", "isrecommendtwo", "isrecommendthree"};
            int type = request.intParam("recommendType", 0);
            return type < 1 || type > flags.length ? new ArrayList<>() : select(item -> flag(item, flags[type - 1]), 0);
        });
        server.on("mmallItemController/getMmallItemDetails.json", request -> {
            JsonObject item = item(request.intParam("itemId", 0));
            if (item == null) {
                return StandInServer.fail(0, "商品不存在");
            }
            List<JsonObject> reviews = reviews(item.get("itemId").getAsInt(), 0);
            Map<String, Object> detail = new HashMap<>();
            detail.put("item", item);
            detail.put("mmallEvaluate", reviews.isEmpty() ? null : reviews.get(0));
            return detail;
        });
        server.on("mmallEvaluateController/productEvaluates.json", request -> {
            int itemId = request.intParam("itemId", 0);
            JsonObject list = new JsonObject();
            list.addProperty("allCounts", reviews(itemId, 0).size());
            list.addProperty("goodCounts", reviews(itemId, 1).size());
            list.addProperty("averageCounts", reviews(itemId, 2).size());
            list.addProperty("badCounts", reviews(itemId, 3).size());
            list.add("evaluates", StandInServer.GSON.toJsonTree(reviews(itemId, request.intParam("type", 0))));
            return list;
        });

        server.on("mmallTrolleyController/auth/insertMmallTrolley.json", request -> {
            AccountEndpoints.User user = accounts.byToken(request.param("token", ""));
            JsonObject item = item(request.intParam("itemId", 0));
            JsonObject spec = item == null ? null : spec(item, request.intParam("specId", 0));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            if (spec == null || request.intParam("num", 0) < 1) {
                return StandInServer.fail(0, "请选择商品规格");
            }
            for (JsonObject line : CoreEndpoints.where(carts, "userId", user.id)) {
                if (line.get("specId").getAsInt() == spec.get("specid").getAsInt()) {
                    line.addProperty("num", line.get("num").getAsInt() + request.intParam("num", 0));
                    return null;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("trolleyId", nextId++);
            line.addProperty("userId", user.id);
            line.addProperty("itemId", item.get("itemId").getAsInt());
            line.addProperty("specId", spec.get("specid").getAsInt());
            line.addProperty("num", request.intParam("num", 0));
            carts.add(line);
            return null;
        });
        server.on("mmallTrolleyController/auth/myMmallTrolleyList.json", request -> {
            AccountEndpoints.User user = accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            List<JsonObject> valid = new ArrayList<>();
            List<JsonObject> invalid = new ArrayList<>();
            for (JsonObject line : CoreEndpoints.where(carts, "userId", user.id)) {
                JsonObject item = item(line.get("itemId").getAsInt()).deepCopy();
                JsonObject spec = spec(item, line.get("specId").getAsInt());
                item.addProperty("trolletId", line.get("trolleyId").getAsInt());
                item.addProperty("trolletNum", line.get("num").getAsInt());
                item.addProperty("isdel", line.get("specId").getAsInt());
                // The line's price is its spec's.
                item.addProperty("minPrice", spec.get("paramprice").getAsDouble());
                item.addProperty("maxPrice", spec.get("paramprice").getAsDouble());
                boolean onSale = item.get("status").getAsInt() == 1 && spec.get("prarmnum").getAsInt() > 0;
                (onSale ? valid : invalid).add(item);
            }
            JsonObject cart = new JsonObject();
            cart.add("efficacy", StandInServer.GSON.toJsonTree(valid));
            cart.add("loseEfficacy", StandInServer.GSON.toJsonTree(invalid));
            return cart;
        });
        server.on("mmallTrolleyController/deleteMmallTrolley.json", request -> {
            removeCartLines(request.param("ids", ""));
            return null;
        });

        server.on("MmallShippingAddressController/getMyShippingAddress.json", request ->
                CoreEndpoints.where(addresses, "userId", request.intParam("userId", 0)));
        server.on("MmallShippingAddressController/saveShippingAddress.json", request -> {
            JsonObject address = StandInServer.GSON.fromJson(request.param("data", "{}"), JsonObject.class);
            if (accounts.byId(address.has("userId") ? address.get("userId").getAsInt() : 0) == null) {
                return StandInServer.fail(0, "用户不存在");
            }
            address.addProperty("id", nextId++);
            addresses.add(address);
            return null;
        });
        server.on("MmallShippingAddressController/updateShippingAddress.json", request -> {
            JsonObject changed = StandInServer.GSON.fromJson(request.param("data", "{}"), JsonObject.class);
            JsonObject address = CoreEndpoints.first(addresses, "id", changed.has("id") ? changed.get("id").getAsInt() : 0);
            if (address == null) {
                return StandInServer.fail(0, "地址不存在");
            }
            for (String field : new String[]{"name", "phone", "address"}) {
                address.add(field, changed.get(field));
            }
            return null;
        });
        server.on("MmallShippingAddressController/deleteShippingAddress.json", request ->
                addresses.remove(CoreEndpoints.first(addresses, "id", request.intParam("addressId", 0))) ? null : StandInServer.fail(0, "地址不存在"));

        server.on("mmallOrderController/insertMultipleMmallOrder.json", this::createOrders);
        server.on("mmallOrderController/auth/getMmallOrderList.json", request -> {
            AccountEndpoints.User user = accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : CoreEndpoints.where(orders, "userId", user.id)) {
                if (inTab(order, request.intParam("statusType", 6))) {
                    found.add(0, order);
                }
            }
            return found;
        });
        server.on("mmallOrderController/getMmallOrder.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            return order == null ? StandInServer.fail(0, "订单不存在") : order;
        });
        server.on("mmallOrderController/cancelMmallOrder.json", request ->
                move(request, UNPAID, -1, order -> order.addProperty("orderstatus", CLOSED)));
        server.on("mmallOrderController/deleteMmallOrder.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            int status = order == null ? -1 : order.get("orderstatus").getAsInt();
            if (status != CLOSED && status != RECEIVED) {
                return StandInServer.fail(0, "该订单不能删除");
            }
            orders.remove(order);
            return null;
        });
        server.on("mmallOrderController/receivingMmallOrder.json", request ->
                move(request, SHIPPED, 0, order -> order.addProperty("orderstatus", RECEIVED)));
        server.on("mmallOrderController/applyRefundmallOrder.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            int status = order == null ? -1 : order.get("orderstatus").getAsInt();
            if ((status != PAID && status != SHIPPED) || order.get("returnstatus").getAsInt() != 0) {
                return StandInServer.fail(0, "该订单不能申请退款");
            }
            // returnstatus 1: refund asked before shipment; 2: return asked after it
            order.addProperty("returnstatus", status == PAID ? 1 : 2);
            JsonObject refund = new JsonObject();
            refund.addProperty("refundid", order.get("orderid").getAsInt());
            refund.addProperty("orderid", order.get("orderid").getAsInt());
            refund.addProperty("refundstatus", 0);
            refund.addProperty("refundcause", request.param("refundCause", ""));
            refund.addProperty("refundmoney", order.get("totalprice").getAsString());
            refund.addProperty("applydate", System.currentTimeMillis());
            order.add("orderRefund", refund);
            return refund;
        });
        server.on("mmallOrderController/cancelRefundmallOrder.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            int returnStatus = order == null ? 0 : order.get("returnstatus").getAsInt();
            if (returnStatus == 0 || returnStatus == 8) {
                return StandInServer.fail(0, "没有可取消的退款");
            }
            order.addProperty("returnstatus", 0);
            order.remove("orderRefund");
            return null;
        });
        server.on("mmallOrderController/refundExpressMessage.json", request -> {
            if (request.param("no", "").isEmpty()) {
                return StandInServer.fail(0, "请填写物流单号");
            }
            return move(request, SHIPPED, 5, order -> {
                order.addProperty("returnstatus", 6);
                JsonObject refund = order.getAsJsonObject("orderRefund");
                refund.addProperty("logisticscompany", request.param("type", ""));
                refund.addProperty("logisticsno", request.param("no", ""));
            });
        });
        server.on("mmallOrderController/getOrderExpressMessage.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            JsonObject trace = new JsonObject();
            // The courier query's own shape, handed on as a string: status "0" with a result.
            if (order == null || !order.has("express")) {
                trace.addProperty("status", "205");
                trace.addProperty("msg", "暂无物流信息");
            } else {
                trace.addProperty("status", "0");
                trace.add("result", order.get("express"));
            }
            return trace.toString();
        });
    }

    private interface Check {
        boolean test(JsonObject item);
    }

    private interface Change {
        void apply(JsonObject order);
    }

    /** Applies the change to the order in the given state (and return state, unless -1), else refuses. */
    private Object move(Request request, int status, int returnStatus, Change change) {
        JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
        if (order == null || order.get("orderstatus").getAsInt() != status
                || (returnStatus >= 0 && order.get("returnstatus").getAsInt() != returnStatus)) {
            return StandInServer.fail(0, "订单状态已改变");
        }
        change.apply(order);
        return null;
    }

    /** Order tabs: 1 awaiting payment, 3 awaiting shipment, 4 awaiting receipt, 5 to review, 6 refunds and returns. */
    static boolean inTab(JsonObject order, int tab) {
        int status = order.get("orderstatus").getAsInt();
        int returnStatus = order.get("returnstatus").getAsInt();
        switch (tab) {
            case 1:
                return status == UNPAID;
            case 3:
                return status == PAID;
            case 4:
                return status == SHIPPED;
            case 5:
                return status == RECEIVED && order.get("commentstatus").getAsInt() == 0;
            default:
                return returnStatus != 0;
        }
    }

    /** One order per item; the prices come from the catalogue, the cart lines bought are removed. */
    private Object createOrders(Request request) {
        List<Map<String, Object>> wanted = StandInServer.GSON.fromJson(request.param("data", "[]"),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        JsonObject address = StandInServer.GSON.fromJson(request.param("addressJson", "{}"), JsonObject.class);
        if (wanted.isEmpty()) {
            return StandInServer.fail(0, "请选择商品");
        }
        if (!address.has("addressmessage") || address.get("addressmessage").isJsonNull()) {
            return StandInServer.fail(0, "请选择收货地址");
        }
        List<JsonObject> created = new ArrayList<>();
        for (Map<String, Object> line : wanted) {
            JsonObject item = item(((Number) line.get("itemid")).intValue());
            int specId = ((Number) line.get("orderspecid")).intValue();
            int userId = ((Number) line.get("userid")).intValue();
            JsonObject spec = item == null ? null : spec(item, specId);
            if (spec == null || accounts.byId(userId) == null) {
                return StandInServer.fail(0, "商品或规格不存在");
            }
            int num = ((Number) line.get("num")).intValue();
            if (num < 1 || num > spec.get("prarmnum").getAsInt()) {
                return StandInServer.fail(0, "库存不足");
            }
            JsonObject order = address.deepCopy();
            order.addProperty("orderid", nextId++);
            order.addProperty("userId", userId);
            order.addProperty("itemid", item.get("itemId").getAsInt());
            order.addProperty("num", num);
            order.addProperty("orderstatus", UNPAID);
            order.addProperty("returnstatus", 0);
            order.addProperty("commentstatus", 0);
            order.addProperty("creatTime", System.currentTimeMillis());
            order.addProperty("orderusermessage", (String) line.get("orderusermessage"));
            fillOrder(order, specId);
            created.add(order);
        }
        removeCartLines(request.param("ids", ""));
        // Several items are paid together under the first order's number.
        String orderNo = "SO" + created.get(0).get("orderid").getAsInt();
        double total = 0;
        for (JsonObject order : created) {
            order.addProperty("orderno", orderNo);
            total += order.get("totalprice").getAsDouble();
            orders.add(order);
        }
        server.payable(orderNo, total);
        Map<String, String> ids = new HashMap<>();
        ids.put("orderId", created.get(0).get("orderid").getAsString());
        ids.put("orderNo", orderNo);
        return ids;
    }

    /** Removes the cart lines of a comma-separated id list ("1,2,3," or "1,2"). */
    private void removeCartLines(String ids) {
        for (String id : ids.split(",")) {
            carts.removeIf(line -> line.get("trolleyId").getAsString().equals(id.trim()));
        }
    }

    /** Name, picture and prices of the ordered item and spec, and its return address. */
    private void fillOrder(JsonObject order, int specId) {
        JsonObject item = item(order.get("itemid").getAsInt());
        double unitPrice = spec(item, specId).get("paramprice").getAsDouble();
        double express = item.get("expressagePrice").getAsDouble();
        order.addProperty("orderspecid", specId);
        order.addProperty("ordername", item.get("itemTitle").getAsString());
        order.addProperty("orderpic", item.get("image").getAsString());
        order.addProperty("unitprice", unitPrice);
        order.addProperty("expressageprice", express);
        order.addProperty("totalprice", Math.round((unitPrice * order.get("num").getAsInt() + express) * 100) / 100.0);
        order.addProperty("refundaddress", item.get("returnaddress").getAsString());
        order.addProperty("refundname", item.get("returnname").getAsString());
        order.addProperty("refundphone", item.get("returnphone").getAsString());
        if (order.has("refundcause")) {
            JsonObject refund = new JsonObject();
            refund.addProperty("orderid", order.get("orderid").getAsInt());
            refund.addProperty("refundcause", order.remove("refundcause").getAsString());
            refund.addProperty("refundmoney", order.get("totalprice").getAsString());
            refund.addProperty("applydate", order.get("creatTime").getAsLong());
            order.add("orderRefund", refund);
        }
    }

    /** Seeded rows of a user (named by phone) get the user's id and a row id. */
    private void seedOwned(List<JsonObject> into, String name, String idField) {
        for (JsonElement element : shop.getAsJsonArray(name)) {
            JsonObject row = accounts.ownedCopy(element.getAsJsonObject());
            if (!row.has(idField)) {
                row.addProperty(idField, nextId++);
            }
            into.add(row);
        }
    }

    private JsonObject item(int itemId) {
        return CoreEndpoints.first(items, "itemId", itemId);
    }

    /** The spec of the item with this id, at either level. */
    static JsonObject spec(JsonObject item, int specId) {
        JsonArray specs = StandInServer.GSON.fromJson(item.get("spec").getAsString(), JsonArray.class);
        for (JsonElement element : specs) {
            JsonObject spec = element.getAsJsonObject();
            List<JsonElement> levels = new ArrayList<>();
            levels.add(spec);
            if (spec.has("childer")) {
                spec.getAsJsonArray("childer").forEach(levels::add);
            }
            for (JsonElement level : levels) {
                JsonObject candidate = level.getAsJsonObject();
                if (candidate.get("specid").getAsInt() == specId && candidate.has("paramprice")) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private static boolean flag(JsonObject item, String field) {
        return item.get(field).getAsInt() == 1;
    }

    /** The price range and free-shipping filters the app sends with a list query. */
    static boolean filter(JsonObject item, Request request) {
        double price = item.get("minPrice").getAsDouble();
        String min = request.param("minPrice", "");
        String max = request.param("maxPrice", "");
        try {
            if ((!min.isEmpty() && price < Double.parseDouble(min)) || (!max.isEmpty() && price > Double.parseDouble(max))) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return !"true".equals(request.param("isPostage")) || item.get("expressagePrice").getAsDouble() == 0;
    }

    /** Items on sale that pass the check, in the order asked: 1 and 4 by sales, 3 newest, 5 price up, 6 price down, else as listed. */
    private List<JsonObject> select(Check check, int order) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.get("status").getAsInt() == 1 && check.test(item)) {
                found.add(item);
            }
        }
        Comparator<JsonObject> sales = Comparator.comparingInt(item -> -item.get("itemSales").getAsInt());
        Comparator<JsonObject> price = Comparator.comparingDouble(item -> item.get("minPrice").getAsDouble());
        if (order == 1 || order == 4) {
            found.sort(sales);
        } else if (order == 3) {
            found.sort(Comparator.comparingLong(item -> -item.get("createTime").getAsLong()));
        } else if (order == 5) {
            found.sort(price);
        } else if (order == 6) {
            found.sort(price.reversed());
        }
        return found;
    }

    /** A review of a received order's item (level 1 good, 2 average, 3 bad): the item's first, and the order leaves 待评价. */
    Object review(AccountEndpoints.User user, Request request) {
        JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
        if (order == null || order.get("userId").getAsInt() != user.id || order.get("orderstatus").getAsInt() != RECEIVED
                || order.get("commentstatus").getAsInt() != 0) {
            return StandInServer.fail(0, "该订单不能评价");
        }
        JsonObject member = server.forum.member(user.id);
        JsonObject review = new JsonObject();
        review.addProperty("itemId", request.intParam("productId", 0));
        review.addProperty("level", request.intParam("grade", 1));
        review.add("userpic", member.get("userpic"));
        review.add("usernick", member.get("usernick"));
        review.addProperty("createtime", System.currentTimeMillis());
        review.addProperty("evaluatecontent", request.param("evaluatecontent", ""));
        review.addProperty("evaluatepic", "");
        JsonArray reviews = new JsonArray();
        reviews.add(review);
        reviews.addAll(shop.getAsJsonArray("reviews"));
        shop.add("reviews", reviews);
        JsonObject item = CoreEndpoints.first(items, "itemId", request.intParam("productId", 0));
        if (item != null) {
            item.addProperty("commentnum", item.get("commentnum").getAsInt() + 1);
        }
        order.addProperty("commentstatus", 1);
        return null;
    }

    /** An item's reviews: 0 all, 1 good, 2 average, 3 bad. */
    private List<JsonObject> reviews(int itemId, int level) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : shop.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("itemId").getAsInt() == itemId && (level == 0 || review.get("level").getAsInt() == level)) {
                found.add(review);
            }
        }
        return found;
    }
}
