/*
 * Stand-in for the app's backend server (not available here): travel lines by area, type and
 * keyword, the domestic and abroad homes, line detail and day prices.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class LineEndpoints {

    /** Order status names by status: 1 unpaid, 2 paid, 3 cancelled, 8 refunded. */
    static final String[] STATUS_NAMES = {"", "未付款", "已付款", "已取消", "已评价", "", "", "", "退款成功"};

    /** A farm-stay order's status by order status: 0 unpaid, 1 paid (to review), 2 reviewed, -1 cancelled. */
    static final int[] FARM_STATUS = {0, 0, 1, -1, 2, 0, 0, 0, -1};

    /** Days ahead that a line can be booked for. */
    static final int BOOKABLE_DAYS = 30;

    private final Seed seed;
    private final StandInServer server;
    /** The orders made, each with its "userId" and "orderstatus" (1 unpaid). */
    private final List<JsonObject> orders = new ArrayList<>();
    /** The custom-tour requests made, each with its "id" and "userId". */
    private final List<JsonObject> customs = new ArrayList<>();
    private static final String[] CUSTOM_FIELDS = {"startarea", "endarea", "startdate", "daynum", "personnum", "username", "userphone", "email", "content"};

    LineEndpoints(StandInServer server) {
        this.server = server;
        seed = server.seed;
        server.on("OrderInfoNewController/auth/insertOrderInfoNew.json", this::commit);
        // Custom tours: a user's requests, made, listed newest first and deleted by their ids.
        server.on("ProCustomController/auth/insertProCustom.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            JsonObject custom = new JsonObject();
            custom.addProperty("id", customs.isEmpty() ? 1 : customs.get(customs.size() - 1).get("id").getAsInt() + 1);
            custom.addProperty("userId", user.id);
            for (String key : CUSTOM_FIELDS) {
                custom.addProperty(key, request.param(key, ""));
            }
            customs.add(custom);
            return null;
        });
        server.on("ProCustomController/auth/getProCustomList.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (int i = customs.size() - 1; i >= 0; i--) {
                if (customs.get(i).get("userId").getAsInt() == user.id) {
                    mine.add(customs.get(i));
                }
            }
            return mine;
        });
        server.on("ProCustomController/auth/deleteProCustom.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            List<String> ids = java.util.Arrays.asList(request.param("ids", "").split(","));
            customs.removeIf(custom -> custom.get("userId").getAsInt() == user.id && ids.contains(custom.get("id").getAsString()));
            return null;
        });
        // statutType 1 all, 2 unpaid, 3 paid and not reviewed, 4 refunded.
        server.on("OrderInfoNewController/auth/getOrderList.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            int wanted = new int[]{0, 0, 1, 2, 8}[Math.max(0, Math.min(4, request.intParam("statutType", 1)))];
            List<JsonObject> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i);
                if (order.get("userId").getAsInt() == user.id && (wanted == 0 || order.get("orderstatus").getAsInt() == wanted)) {
                    JsonObject row = new JsonObject();
                    row.add("orderid", order.get("orderid"));
                    row.addProperty("ordertype", pageType(order));
                    row.add("productname", order.get("productname"));
                    row.add("totalprice", order.get("orderallprice"));
                    row.addProperty("statusname", STATUS_NAMES[order.get("orderstatus").getAsInt()]);
                    for (String key : new String[]{"orderno", "orderstatus", "travelproductid", "orderusername", "orderuserphone", "statedate"}) {
                        row.add(key, order.get(key));
                    }
                    row.addProperty("personnum", order.has("personList") ? order.getAsJsonArray("personList").size() : 1);
                    rows.add(row);
                }
            }
            return rows;
        });
        // Farm-stay orders (ordertype 3) of a user; orderStatus "" all, "0" unpaid, "1" paid and to review.
        server.on("FarmOrderController/getOrderList.json", request -> {
            String wanted = request.param("orderStatus", "");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i);
                int status = FARM_STATUS[order.get("orderstatus").getAsInt()];
                if (order.get("ordertype").getAsInt() == 3 && order.get("userId").getAsString().equals(request.param("Userid", ""))
                        && (wanted.isEmpty() || wanted.equals(String.valueOf(status)))) {
                    JsonObject farm = order.getAsJsonObject("orderInfoFarm");
                    JsonObject row = new JsonObject();
                    row.add("orderid", order.get("orderid"));
                    row.add("orderno", order.get("orderno"));
                    row.add("houseid", order.get("travelproductid"));
                    row.add("housename", order.get("productname"));
                    row.add("roomname", farm.get("roomname"));
                    row.add("roomnum", farm.get("roomnum"));
                    row.addProperty("startdate", order.get("statedate").getAsString() + " 00:00:00");
                    row.addProperty("enddate", order.get("enddate").getAsString() + " 00:00:00");
                    row.add("clientname", order.get("orderusername"));
                    row.add("clientphone", order.get("orderuserphone"));
                    row.add("orderprice", order.get("orderallprice"));
                    row.addProperty("orderstatus", status);
                    rows.add(row);
                }
            }
            return rows;
        });
        for (JsonObject order : seed.lineOrders) {
            JsonObject line = CoreEndpoints.first(order.get("ordertype").getAsInt() == 3 ? seed.farmHouses : seed.lines, "travelproductid", order.get("travelproductid").getAsInt());
            int status = order.get("orderstatus").getAsInt();
            placed(order, server.accounts.byPhone(order.remove("owner").getAsString()), line, order.get("orderallprice").getAsDouble());
            order.addProperty("orderstatus", status);
        }
        // The line order page: the order, and the buttons whose script calls the app's bridge.
        server.on("lanmelor/line_order.html", this::orderPage);
        server.on("lanmelor/scenic_spot_order.html", this::orderPage);
        server.on("lanmelor/use_car_order.html", this::orderPage);
        server.on("lanmelor/farm_house_order.html", this::orderPage);
        // genre 1 lines, 2 cars.
        server.on("ProEvaluateController/productEvaluates.html", this::reviews);
        // A review of a paid order: a shop item's (type 999) goes to the shop; any other joins its
        // product's reviews, and the order (status 4) leaves 待评价.
        server.on("ProEvaluateController/auth/insertEvaluate.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            if (request.intParam("type", 0) == 999) {
                return server.shop.review(user, request);
            }
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
            if (order == null || order.get("userId").getAsInt() != user.id || order.get("orderstatus").getAsInt() != 2) {
                return StandInServer.fail(0, "该订单不能评价");
            }
            JsonObject member = server.forum.member(user.id);
            JsonObject review = new JsonObject();
            review.addProperty("genre", 1);
            review.add("productId", order.get("travelproductid"));
            review.addProperty("grade", request.intParam("grade", 1));
            review.add("usernick", member.get("usernick"));
            review.add("userpic", member.get("userpic"));
            review.addProperty("evaluatecontent", request.param("evaluatecontent", ""));
            review.addProperty("evaluatepic", "");
            review.addProperty("createtime", System.currentTimeMillis());
            seed.productReviews.add(0, review);
            order.addProperty("orderstatus", 4);
            return null;
        });
        server.on("ProRecommendController/getProRecommendWeek.json", request -> inArea(request.param("areaId", "")));
        // travelType 0 自由行, 1 跟团游; isOrder 1 by sales, 3 by price, else as listed; DayNum 0 any.
        server.on("ProNearController/nearProductListNew.json", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject line : inArea(request.param("areaId", ""))) {
                int days = request.intParam("DayNum", 0);
                if (line.get("traveltype").getAsInt() == request.intParam("travelType", 0) && matches(line, request.param("context", ""))
                        && (days == 0 || line.has("daynum") && line.get("daynum").getAsInt() == days)) {
                    found.add(line);
                }
            }
            return sorted(found, request.intParam("isOrder", 2) == 1, request.intParam("isOrder", 2) == 3);
        });
        // proDuctType 0 all, 4 跟团游, 5 自由行 (the seed has no farm-house or car lines here); salesoderbyType 1 by
        // sales; priceoderbyType 1 cheapest first, 2 dearest first.
        server.on("ProNearController/getAboutProDuct.json", request -> {
            int type = request.intParam("proDuctType", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject line : inArea(request.param("areaId", ""))) {
                int travelType = line.get("traveltype").getAsInt();
                if ((type == 0 || type == 4 && travelType == 1 || type == 5 && travelType == 0) && matches(line, request.param("context", ""))) {
                    found.add(line);
                }
            }
            int price = request.intParam("priceoderbyType", 0);
            if (request.intParam("salesoderbyType", 0) == 1) {
                found.sort(Comparator.comparingInt((JsonObject line) -> line.get("salecounts").getAsInt()).reversed());
            } else if (price > 0) {
                found.sort(Comparator.comparingDouble(line -> (price == 2 ? -1 : 1) * line.get("adultprice").getAsDouble()));
            }
            return found;
        });
        // Lines to a destination (endAreaId): TravelType 1 several days, 3 one day (0 any), DayNum,
        // keyword; price and sales orders 1 descending, 2 ascending.
        server.on("ProProductController/FilterproductListNew.json", request -> {
            String destination = request.param("endAreaId", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject line : seed.lines) {
                if (line.get("traveltype").getAsInt() == 2) {
                    continue;
                }
                int days = line.get("daynum").getAsInt();
                int length = request.intParam("TravelType", 0);
                if ((destination.isEmpty() || line.get("areaid").getAsString().equals(destination)) && matches(line, request.param("context", ""))
                        && (length == 0 || length == 1 && days > 1 || length == 3 && days == 1)
                        && (request.intParam("DayNum", 0) == 0 || days == request.intParam("DayNum", 0))) {
                    found.add(line);
                }
            }
            return ordered(found, request);
        });
        // Cars of an area: carType 0 all, 1 轿车, 2 SUV, 3 商务车; carInfoType 0 all, 1 景点用车, 2 接送机;
        // salesoderbyType / priceoderbyType 1 descending, 2 ascending.
        server.on("ProNearController/getNearCarInfoListNew.json", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject car : seed.lines) {
                int carType = request.intParam("carType", 0);
                int info = request.intParam("carInfoType", 0);
                if (car.get("traveltype").getAsInt() == 2 && car.get("areaid").getAsString().equals(request.param("areaId", ""))
                        && (carType == 0 || car.get("carType").getAsInt() == carType) && (info == 0 || car.get("carinfotype").getAsInt() == info)
                        && matches(car, request.param("context", ""))) {
                    found.add(car);
                }
            }
            return ordered(found, request);
        });
        // Farm houses of an area by keyword; price and sales orders 1 descending, 2 ascending.
        server.on("ProNearController/farmyardProductListNew.html", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject house : seed.farmHouses) {
                if (house.get("areaid").getAsString().equals(request.param("areaId", "")) && matches(house, request.param("context", ""))) {
                    found.add(house);
                }
            }
            return ordered(found, request);
        });
        server.on("ProNearController/farmyardProductDetailsNew.json", request -> {
            JsonObject house = CoreEndpoints.first(seed.farmHouses, "travelproductid", request.intParam("productId", -1));
            return house == null ? StandInServer.fail(0, "农家院不存在") : house;
        });
        // A room's bookable nights from today, at the house's price.
        server.on("FarmHouseController/getFarmRoomDatePrice.json", request -> {
            JsonObject house = houseOfRoom(request.intParam("roomId", -1));
            if (house == null) {
                return StandInServer.fail(0, "房型不存在");
            }
            JsonObject priced = new JsonObject();
            priced.add("adultprice", house.get("adultprice"));
            priced.add("dateprices", new JsonArray());
            return dayPrices(priced);
        });
        // All destinations: domestic ones in one menu of spots; abroad ones (isForeign other than 0)
        // as one menu of areas plus the recommended spots; and a search by name.
        server.on("sysArea/getSysScenicarea.json", request -> menu("sysScenicareas", spots("0", "")));
        server.on("sysArea/getEndAreaList.json", request -> {
            String foreign = request.intParam("isForeign", 1) == 0 ? "0" : "1";
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("sysAreas", menu("areaList", spots(foreign, "")));
            data.put("proSpots", spots(foreign, ""));
            return data;
        });
        server.on("sysArea/getLikeSysScenicarea.json", request ->
                spots(request.intParam("isForeign", 0) == 0 ? "0" : "1", request.param("pname", "")));
        // isForeign 1 domestic, 2 abroad: the places and their lines.
        server.on("ProProductController/productListNew.json", request -> {
            List<JsonObject> spots = spots(request.intParam("isForeign", 1) == 2 ? "1" : "0", "");
            JsonArray products = new JsonArray();
            for (JsonObject spot : spots) {
                for (JsonObject line : inArea(spot.get("areaid").getAsString())) {
                    products.add(line);
                }
            }
            JsonObject data = new JsonObject();
            data.add("proSpots", StandInServer.GSON.toJsonTree(spots));
            data.add("products", products);
            return data;
        });
        server.on("ProProductController/getDuctDatePrice.json", request -> {
            JsonObject line = CoreEndpoints.first(seed.lines, "travelproductid", request.intParam("id", -1));
            return line == null ? StandInServer.fail(0, "产品不存在") : dayPrices(line);
        });
    }

    /** The bookable days from today, each at the line's adult price unless the seed prices that day. */
    private List<JsonObject> dayPrices(JsonObject line) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        List<JsonObject> prices = new ArrayList<>();
        for (int i = 0; i < BOOKABLE_DAYS; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            JsonObject price = new JsonObject();
            price.addProperty("date", format.format(day.getTime()));
            price.add("price", line.get("adultprice"));
            for (com.google.gson.JsonElement seeded : line.getAsJsonArray("dateprices")) {
                if (seeded.getAsJsonObject().get("date").getAsString().equals(price.get("date").getAsString())) {
                    price.add("price", seeded.getAsJsonObject().get("price"));
                }
            }
            prices.add(price);
        }
        return prices;
    }


    /**
     * A line order (ordertype 1): charged from the seed, adults at the day's price and children at
     * the child price, for the travellers listed (isadult 0 adult, 1 child); a car (ordertype 2) by
     * the day and driver; a farm house (ordertype 3) by its nights and rooms.
     */
    private Object commit(Request request) {
        AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
        JsonObject order;
        try {
            order = StandInServer.GSON.fromJson(request.param("orderJson", ""), JsonObject.class);
        } catch (com.google.gson.JsonParseException e) {
            return StandInServer.fail(0, "订单信息有误");
        }
        if (user == null) {
            return StandInServer.fail(0, "请先登录");
        }
        int type = order == null ? 0 : order.get("ordertype").getAsInt();
        JsonObject line = order == null ? null : CoreEndpoints.first(type == 3 ? seed.farmHouses : seed.lines, "travelproductid", order.get("travelproductid").getAsInt());
        boolean car = line != null && type == 2;
        JsonArray people = line == null || !order.has("personList") ? new JsonArray() : order.getAsJsonArray("personList");
        if (line == null || type == 1 && people.size() == 0) {
            return StandInServer.fail(0, "订单信息有误");
        }
        if (type == 3) {
            // A farm house: its price for each night and room.
            JsonObject farm = order.getAsJsonObject("orderInfoFarm");
            if (farm == null || houseOfRoom(farm.get("roomid").getAsInt()) != line) {
                return StandInServer.fail(0, "订单信息有误");
            }
            return placed(order, user, line, line.get("adultprice").getAsDouble() * Math.max(1, farm.get("daynum").getAsInt()) * Math.max(1, farm.get("roomnum").getAsInt()));
        }
        double adultPrice = line.get("adultprice").getAsDouble();
        for (JsonObject day : dayPrices(line)) {
            if (day.get("date").getAsString().equals(order.get("statedate").getAsString())) {
                adultPrice = day.get("price").getAsDouble();
            }
        }
        double price = 0;
        for (com.google.gson.JsonElement person : people) {
            price += person.getAsJsonObject().get("isadult").getAsInt() == 0 ? adultPrice : line.get("childprice").getAsDouble();
        }
        if (car) {
            // A car: the day's price for each day, and the driver when asked for.
            JsonObject carInfo = order.has("orderInfoCar") ? order.getAsJsonObject("orderInfoCar") : new JsonObject();
            int days = carInfo.has("daynum") ? Math.max(1, carInfo.get("daynum").getAsInt()) : 1;
            boolean driver = carInfo.has("isdriver") && carInfo.get("isdriver").getAsInt() == 1;
            price = adultPrice * days + (driver ? line.get("cardriverprice").getAsDouble() : 0);
        }
        return placed(order, user, line, price);
    }

    /** The order page's type of an order: 1 line, 2 scenic car, 3 transfer car, 4 farm house. */
    private int pageType(JsonObject order) {
        int type = order.get("ordertype").getAsInt();
        return type == 1 ? 1 : type == 3 ? 4
                : CoreEndpoints.first(seed.lines, "travelproductid", order.get("travelproductid").getAsInt()).get("carinfotype").getAsInt() + 1;
    }

    /** Keeps the order, unpaid, at the price, and makes it payable. */
    private Object placed(JsonObject order, AccountEndpoints.User user, JsonObject line, double price) {
        order.addProperty("orderid", orders.size() + 1);
        order.addProperty("orderno", "LO" + System.currentTimeMillis() + orders.size());
        order.addProperty("userId", user.id);
        order.add("productname", line.get("productname"));
        order.addProperty("orderallprice", price);
        order.addProperty("orderstatus", 1);
        order.remove("token");
        orders.add(order);
        server.payable(order.get("orderno").getAsString(), price);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.get("orderid").getAsString());
        data.addProperty("orderNo", order.get("orderno").getAsString());
        return data;
    }

    /** An order's page: the order, and the buttons whose script calls the app's bridge. */
    private Object orderPage(Request request) {
        JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderId", 0));
        if (order == null) {
            return new StandInServer.Raw("<html><head><title>订单详情</title></head><body>订单不存在</body></html>");
        }
        return new StandInServer.Raw("<html><head><title>订单详情</title></head><body><p>" + order.get("productname").getAsString()
                + "</p><p>出行日期 " + order.get("statedate").getAsString() + "</p><p>¥" + order.get("orderallprice").getAsDouble()
                + "</p><p>" + STATUS_NAMES[order.get("orderstatus").getAsInt()]
                + "</p><button onclick=\"android.pay('" + order.get("orderno").getAsString() + "'," + order.get("orderallprice").getAsDouble()
                + ")\">去支付</button><button onclick=\"android.change(" + order.get("travelproductid").getAsInt() + ")\">再来一单</button></body></html>");
    }

    /** type 0 all, 1 good, 2 average, 3 bad (a review's grade); pages of pageSize; counts of each grade. */
    private Object reviews(Request request) {
        List<JsonObject> all = new ArrayList<>();
        int[] counts = new int[4];
        for (JsonObject review : seed.productReviews) {
            if (review.get("genre").getAsString().equals(request.param("genre", "")) && review.get("productId").getAsString().equals(request.param("productId", ""))) {
                counts[0]++;
                counts[review.get("grade").getAsInt()]++;
                int type = request.intParam("type", 0);
                if (type == 0 || review.get("grade").getAsInt() == type) {
                    all.add(review);
                }
            }
        }
        int size = Math.max(1, request.intParam("pageSize", 5));
        int from = Math.max(0, (request.intParam("currentPage", 1) - 1) * size);
        JsonObject data = new JsonObject();
        data.addProperty("allCounts", counts[0]);
        data.addProperty("goodCounts", counts[1]);
        data.addProperty("averageCounts", counts[2]);
        data.addProperty("badCounts", counts[3]);
        data.add("evaluates", StandInServer.GSON.toJsonTree(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size))));
        return data;
    }

    /** The seeded areas as destination spots (qid = area id), domestic ("0") or abroad ("1"), whose name has the text. */
    private List<JsonObject> spots(String foreign, String text) {
        List<JsonObject> spots = new ArrayList<>();
        for (JsonObject area : seed.areas) {
            if (String.valueOf(area.get("isforegin").getAsInt()).equals(foreign) && area.get("areaname").getAsString().contains(text)) {
                JsonObject spot = new JsonObject();
                spot.addProperty("qid", area.get("areaid").getAsInt());
                spot.addProperty("areaid", area.get("areaid").getAsInt());
                spot.add("pname", area.get("areaname"));
                spot.add("areaname", area.get("areaname"));
                spot.addProperty("isforegin", foreign);
                spot.addProperty("pic", "http://img.travel.example/spot-" + area.get("areaid").getAsString() + ".png");
                spots.add(spot);
            }
        }
        return spots;
    }

    /** One menu entry, 全部, holding the spots under the given field. */
    private static List<JsonObject> menu(String field, List<JsonObject> spots) {
        JsonObject all = new JsonObject();
        all.addProperty("qid", 0);
        all.addProperty("pname", "全部");
        all.add(field, StandInServer.GSON.toJsonTree(spots));
        List<JsonObject> menu = new ArrayList<>();
        menu.add(all);
        return menu;
    }

    /** The farm house that has the room, or null. */
    private JsonObject houseOfRoom(int roomId) {
        for (JsonObject house : seed.farmHouses) {
            if (CoreEndpoints.first(asObjects(house.getAsJsonArray("farmRooms")), "id", roomId) != null) {
                return house;
            }
        }
        return null;
    }

    private static List<JsonObject> asObjects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (com.google.gson.JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    /** The travel lines of an area (travel type 0 or 1; cars are type 2). */
    private List<JsonObject> inArea(String areaId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject line : seed.lines) {
            if (line.get("areaid").getAsString().equals(areaId) && line.get("traveltype").getAsInt() < 2) {
                found.add(line);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject line, String key) {
        return key.isEmpty() || line.get("productname").getAsString().contains(key) || line.get("context").getAsString().contains(key);
    }

    /** By priceoderbyType, else salesoderbyType: 1 descending, 2 ascending. */
    private static List<JsonObject> ordered(List<JsonObject> items, Request request) {
        int price = request.intParam("priceoderbyType", 0);
        int sales = request.intParam("salesoderbyType", 0);
        if (price > 0) {
            items.sort(Comparator.comparingDouble(item -> (price == 1 ? -1 : 1) * item.get("adultprice").getAsDouble()));
        } else if (sales > 0) {
            items.sort(Comparator.comparingInt(item -> (sales == 1 ? -1 : 1) * item.get("salecounts").getAsInt()));
        }
        return items;
    }

    private static List<JsonObject> sorted(List<JsonObject> lines, boolean bySales, boolean byPrice) {
        if (bySales) {
            lines.sort(Comparator.comparingInt((JsonObject line) -> line.get("salecounts").getAsInt()).reversed());
        } else if (byPrice) {
            lines.sort(Comparator.comparingDouble(line -> line.get("adultprice").getAsDouble()));
        }
        return lines;
    }
}
