/*
 * Stand-in for the app's backend server and the flight-ticket API behind it (neither available
 * here): the seeded flights fly every day from today on, each with its vendors' prices, taxes,
 * refund and change rates and luggage rules; orders are kept per user with the statuses the app
 * shows (0 unpaid, 2 ticketed, 30 refunding, 40 changing, 81 change fee unpaid), and refund and
 * change searches are computed from the order. Answers come as {code, result, message}, code 0
 * being success, except the three endpoints the app reads through its own envelope.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class PlaneEndpoints {

    static final int UNPAID = 0, TICKETED = 2, REFUNDING = 30, CHANGING = 40, CHANGE_UNPAID = 81;

    private final StandInServer server;
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 7001;

    PlaneEndpoints(StandInServer server) {
        this.server = server;
        server.on("searchflightController/searchflight.json", request -> {
            String date = request.param("date", "");
            int cabin = request.intParam("cabin", 0);
            JsonObject info = new JsonObject();
            JsonObject airlines = new JsonObject();
            JsonArray dptAirports = new JsonArray(), arrAirports = new JsonArray(), flights = new JsonArray();
            for (JsonObject flight : flights(request.param("dptCity", ""), request.param("arrCity", ""), date)) {
                JsonObject cheapest = null;
                for (JsonElement vendor : flight.getAsJsonArray("vendors")) {
                    int type = vendor.getAsJsonObject().get("cabinType").getAsInt();
                    if ((cabin == 0 || (cabin == 1) == (type == 0)) && (cheapest == null
                            || vendor.getAsJsonObject().get("barePrice").getAsInt() < cheapest.get("barePrice").getAsInt())) {
                        cheapest = vendor.getAsJsonObject();
                    }
                }
                if (cheapest == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"dpt", "arr", "dptAirport", "arrAirport", "dptTime", "arrTime", "flightTimes",
                        "airlineName", "flightNum", "flightTypeFullName"}) {
                    row.add(key, flight.get(key));
                }
                String[] time = flight.get("dptTime").getAsString().split(":");
                row.addProperty("hdptTime", Integer.parseInt(time[0]));
                row.addProperty("mdptTime", Integer.parseInt(time[1]));
                row.add("barePrice", cheapest.get("barePrice"));
                row.addProperty("cabin", cabinCode(cheapest.get("cabinType").getAsInt()));
                flights.add(row);
                airlines.add(flight.get("airlineName").getAsString(), flight.get("carrier"));
                addOnce(dptAirports, flight.get("dptAirport"));
                addOnce(arrAirports, flight.get("arrAirport"));
            }
            info.add("airlineMap", airlines);
            info.add("dptAirportSet", dptAirports);
            info.add("arrAirportSet", arrAirports);
            info.add("flightInfos", flights);
            return answer(info);
        });
        server.on("SearchQuoteController/searchQuote.json", request -> {
            JsonObject flight = flight(request.param("flightNum", ""), request.param("date", ""));
            if (flight == null) {
                return refuse(1, "航班不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("depCode", flight.get("dpt"));
            detail.add("arrCode", flight.get("arr"));
            detail.addProperty("date", request.param("date", ""));
            detail.add("carrier", flight.get("carrier"));
            detail.add("com", flight.get("airlineName"));
            detail.add("btime", flight.get("dptTime"));
            detail.add("etime", flight.get("arrTime"));
            detail.add("depAirport", flight.get("dptAirport"));
            detail.add("depTerminal", flight.get("dptTerminal"));
            detail.add("arrAirport", flight.get("arrAirport"));
            detail.add("arrTerminal", flight.get("arrTerminal"));
            detail.add("correct", flight.get("correct"));
            detail.add("meal", flight.get("meal"));
            detail.add("vendors", flight.get("vendors"));
            return answer(detail);
        });
        server.on("TgqNewController/tgq.json", request -> {
            JsonObject param = StandInServer.GSON.fromJson(request.param("tgqParam", "{}"), JsonObject.class);
            JsonObject flight = byDeparture(param.get("depCode").getAsString(), param.get("arrCode").getAsString(), param.get("flightNum").getAsString());
            if (flight == null) {
                return refuse(1, "航班不存在");
            }
            JsonObject tgq = new JsonObject();
            tgq.addProperty("tgqMsg", tgqMsg(flight));
            return answer(tgq);
        });
        server.on("BookingController/booking.json", request -> {
            JsonObject flight = byDeparture(request.param("depCode", ""), request.param("arrCode", ""), request.param("code", ""));
            JsonObject vendor = flight == null ? null : vendor(flight, StandInServer.GSON.fromJson(request.param("vendorStr", "{}"), JsonObject.class));
            if (vendor == null || flights(flight.get("dptCity").getAsString(), flight.get("arrCity").getAsString(), request.param("date", "")).isEmpty()) {
                return refuse(1, "航班已售完");
            }
            return answer(booking(flight, vendor, request.param("date", "")));
        });
        server.on("CreateOrderController/createOrder.json", request -> {
            JsonObject param = StandInServer.GSON.fromJson(request.param("createOrderRequest", "{}"), JsonObject.class);
            AccountEndpoints.User user = server.accounts.byId(param.has("userId") ? param.get("userId").getAsInt() : 0);
            JsonObject booking = param.getAsJsonObject("bookingResult");
            JsonObject info = booking == null ? null : booking.getAsJsonArray("flightInfo").get(0).getAsJsonObject();
            JsonObject flight = info == null ? null : flight(info.get("flightNum").getAsString(), info.get("dptDate").getAsString());
            String[] client = booking == null ? new String[0] : booking.getAsJsonObject("extInfo").get("clientId").getAsString().split("-");
            if (user == null || flight == null || client.length != 2 || !param.has("passengers") || param.getAsJsonArray("passengers").size() == 0) {
                return refuse(1, "订单信息有误");
            }
            JsonObject vendor = flight.getAsJsonArray("vendors").get(Integer.parseInt(client[1])).getAsJsonObject();
            JsonObject order = place(user.id, flight, vendor, info.get("dptDate").getAsString(), param.getAsJsonArray("passengers"),
                    param.get("needXcd").getAsBoolean());
            order.addProperty("contact", param.get("contact").getAsString());
            order.addProperty("contactMob", param.get("contactMob").getAsString());
            JsonObject created = new JsonObject();
            created.add("id", order.get("orderId"));
            created.add("orderNo", order.get("orderNo"));
            created.add("noPayAmount", order.get("noPayAmount"));
            return answer(created);
        });
        server.on("FlyOrderInfoController/getOrders.json", request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (orders.get(i).get("userId").getAsInt() == request.intParam("userId", 0)) {
                    mine.add(row(orders.get(i)));
                }
            }
            return mine;
        });
        server.on("GetOrderController/orderStatus.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            if (order == null) {
                return refuse(1, "订单不存在");
            }
            JsonObject status = new JsonObject();
            JsonObject other = new JsonObject();
            other.addProperty("tgqMsg", tgqMsg(flight(order.get("flightNum").getAsString(), order.get("dptDate").getAsString())));
            status.add("other", other);
            JsonArray passengers = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("passengers")) {
                JsonObject passenger = element.getAsJsonObject(), shown = new JsonObject();
                shown.add("name", passenger.get("name"));
                shown.add("cardType", passenger.get("cardType"));
                shown.add("cardNum", passenger.get("cardNo"));
                int orderStatus = order.get("orderStatus").getAsInt();
                shown.addProperty("ticketNo", orderStatus == UNPAID ? "" : "781-" + order.get("orderId").getAsString() + passenger.get("id").getAsString());
                passengers.add(shown);
            }
            status.add("passengers", passengers);
            return answer(status);
        });
        server.on("PayValidateController/payValidate.json", request -> {
            JsonObject order = null;
            for (JsonObject candidate : orders) {
                if (candidate.get("orderId").getAsString().equals(request.param("orderId", ""))
                        && candidate.get("clientSite").getAsString().equals(request.param("clientSite", ""))) {
                    order = candidate;
                }
            }
            return order == null ? refuse(1, "订单不存在")
                    : order.get("orderStatus").getAsInt() != UNPAID ? refuse(1, "订单已支付或已取消") : answer(null);
        });
        server.on("ticketaliPay/orderstatus.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            return order == null ? StandInServer.fail(0, "订单不存在") : row(order);
        });
        server.on("BaggageruleController/baggagerule.json", request -> {
            JsonObject param = StandInServer.GSON.fromJson(request.param("baggageParam", "{}"), JsonObject.class);
            for (JsonObject flight : server.seed.flights) {
                if (flight.get("carrier").getAsString().equals(param.get("airlineCode").getAsString())) {
                    JsonObject rules = new JsonObject();
                    rules.add("specialRules", flight.get("baggage"));
                    return answer(rules);
                }
            }
            return refuse(1, "暂无行李规定");
        });
        server.on("explain/luggage.html", request -> new StandInServer.Raw("<html><head><title>说明</title>"
                + "<script>function displayText(text){document.getElementById('text').innerText=text;}</script></head>"
                + "<body><p id=text></p></body></html>"));
        server.on("RefundSearchController/refundSearch.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            if (order == null) {
                return refuse(1, "订单不存在");
            }
            int status = order.get("orderStatus").getAsInt();
            JsonArray result = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("passengers")) {
                JsonObject passenger = element.getAsJsonObject();
                JsonObject fee = new JsonObject(), priceInfo = new JsonObject(), reason = new JsonObject(), search = new JsonObject();
                fee.addProperty("returnRefundFee", passenger.get("price").getAsDouble()
                        - order.get("barePrice").getAsDouble() * order.get("refundRate").getAsDouble());
                priceInfo.add("refundFeeInfo", fee);
                reason.add("refundPassengerPriceInfoList", one(priceInfo));
                search.addProperty("canRefund", (status == TICKETED || status == 42) && !passenger.has("refunded"));
                search.add("tgqReasons", one(reason));
                result.add(update(passenger, "refundSearchResult", search));
            }
            return answer(result);
        });
        server.on("ApplyRefundController/applyRefund.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            int status = order == null ? -1 : order.get("orderStatus").getAsInt();
            if (status != TICKETED && status != 42) {
                return refuse(1, "该订单不可退票");
            }
            for (String id : request.param("passengerIds", "").split(",")) {
                for (JsonElement passenger : order.getAsJsonArray("passengers")) {
                    if (passenger.getAsJsonObject().get("id").getAsString().equals(id)) {
                        passenger.getAsJsonObject().addProperty("refunded", true);
                    }
                }
            }
            order.addProperty("orderStatus", REFUNDING);
            return answer(null);
        });
        server.on("ChangeSearchController/changeSearch.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            if (order == null) {
                return refuse(1, "订单不存在");
            }
            JsonObject search = new JsonObject(), reason = new JsonObject();
            int status = order.get("orderStatus").getAsInt();
            search.addProperty("canChange", status == TICKETED || status == 42);
            JsonObject segment = new JsonObject();
            long day = date(order.get("dptDate").getAsString()).getTimeInMillis();
            segment.addProperty("dptDate", day);
            segment.addProperty("arrDate", day);
            for (String[] key : new String[][]{{"dptCity", "dptCity"}, {"arrCity", "arrCity"}, {"dptTime", "dptTime"}, {"arrTime", "arrTime"},
                    {"dptPort", "dptAirport"}, {"arrPort", "arrAirport"}, {"flightShortCo", "flightNum"}}) {
                segment.add(key[0], order.get(key[1]));
            }
            search.add("flightSegmentList", one(segment));
            JsonArray candidates = new JsonArray();
            String date = request.param("changeDate", "");
            for (JsonObject flight : flights(order.get("dptCity").getAsString(), order.get("arrCity").getAsString(), date)) {
                JsonObject vendor = null;
                for (JsonElement element : flight.getAsJsonArray("vendors")) {
                    if (element.getAsJsonObject().get("cabinType").getAsInt() == order.get("cabinType").getAsInt()
                            && (vendor == null || element.getAsJsonObject().get("barePrice").getAsInt() < vendor.get("barePrice").getAsInt())) {
                        vendor = element.getAsJsonObject();
                    }
                }
                if (vendor != null) {
                    candidates.add(candidate(order, flight, vendor, date));
                }
            }
            reason.add("changeFlightSegmentList", candidates);
            search.add("tgqReasons", one(reason));
            JsonArray result = new JsonArray();
            for (JsonElement passenger : order.getAsJsonArray("passengers")) {
                result.add(update(passenger.getAsJsonObject(), "changeSearchResult", search));
            }
            return answer(result);
        });
        server.on("ApplyChangeController/applyChange.json", request -> {
            JsonObject param = StandInServer.GSON.fromJson(request.param("applyRefundParam", "{}"), JsonObject.class);
            JsonObject order = order(param.has("orderNo") ? param.get("orderNo").getAsString() : "");
            int status = order == null ? -1 : order.get("orderStatus").getAsInt();
            String[] key = param.has("uniqKey") ? param.get("uniqKey").getAsString().split("\\|") : new String[0];
            JsonObject flight = key.length == 3 ? flight(key[0], key[1]) : null;
            if (status != TICKETED && status != 42 || flight == null) {
                return refuse(1, "该订单不可改签");
            }
            JsonObject chosen = candidate(order, flight, flight.getAsJsonArray("vendors").get(Integer.parseInt(key[2])).getAsJsonObject(), key[1]);
            double fee = chosen.get("allFee").getAsDouble() * request.intParam("num", 1);
            order.addProperty("changeFee", fee);
            order.addProperty("orderStatus", fee > 0 ? CHANGE_UNPAID : CHANGING);
            if (fee > 0) {
                payable(order.get("orderNo").getAsString(), fee);
            }
            return answer(null);
        });
        server.on("ChangePayController/getTotalAmount.json", request -> {
            JsonObject order = order(request.param("orderNo", ""));
            return order == null || !order.has("changeFee") ? StandInServer.fail(0, "订单不存在") : order.get("changeFee").getAsString();
        });
        for (JsonObject seeded : server.seed.planeOrders) {
            JsonObject flight = flight(seeded.get("flightNum").getAsString(), null);
            JsonArray passengers = new JsonArray();
            for (JsonObject contact : server.seed.contacts) {
                if (contact.get("name").getAsString().equals(seeded.get("passenger").getAsString())
                        || seeded.has("with") && contact.get("name").getAsString().equals(seeded.get("with").getAsString())) {
                    passengers.add(contact.deepCopy());
                }
            }
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, seeded.get("daysAhead").getAsInt());
            JsonObject order = place(server.accounts.byPhone(seeded.get("owner").getAsString()).id, flight,
                    flight.getAsJsonArray("vendors").get(0).getAsJsonObject(), format(day), passengers, false);
            order.addProperty("contact", seeded.get("passenger").getAsString());
            order.add("contactMob", seeded.get("owner"));
            order.add("orderStatus", seeded.get("orderStatus"));
            if (seeded.has("changeFee")) {
                order.add("changeFee", seeded.get("changeFee"));
                payable(order.get("orderNo").getAsString(), seeded.get("changeFee").getAsDouble());
            }
        }
    }

    private static StandInServer.Raw answer(Object result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("result", StandInServer.GSON.toJsonTree(result));
        answer.addProperty("message", "成功");
        return new StandInServer.Raw(answer);
    }

    private static StandInServer.Raw refuse(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return new StandInServer.Raw(answer);
    }

    private static JsonArray one(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static void addOnce(JsonArray array, JsonElement element) {
        if (!array.contains(element)) {
            array.add(element);
        }
    }

    /** F first, C business, Y economy: the cabin code of a vendor's cabin type (1 and 5 first, 2 business). */
    private static String cabinCode(int cabinType) {
        return cabinType == 1 || cabinType == 5 ? "F" : cabinType == 2 ? "C" : "Y";
    }

    private static String cabinName(int cabinType) {
        return cabinType == 1 || cabinType == 5 ? "头等舱" : cabinType == 2 ? "商务舱" : "经济舱";
    }

    private static String tgqMsg(JsonObject flight) {
        return "退票收取票面价" + Math.round(flight.get("refundRate").getAsDouble() * 100) + "%手续费, 改期收取票面价"
                + Math.round(flight.get("changeRate").getAsDouble() * 100) + "%手续费, 升舱另补差价";
    }

    private static Calendar date(String yyyyMmDd) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(yyyyMmDd));
        } catch (java.text.ParseException | NullPointerException e) {
            day.setTimeInMillis(0);
        }
        return day;
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    /** The flights of a route on a day: every seeded flight flies daily, from today on. */
    private List<JsonObject> flights(String dptCity, String arrCity, String date) {
        List<JsonObject> found = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        boolean flying = !date(date).before(date(format(today)));
        for (JsonObject flight : server.seed.flights) {
            if (flying && flight.get("dptCity").getAsString().equals(dptCity) && flight.get("arrCity").getAsString().equals(arrCity)) {
                found.add(flight);
            }
        }
        return found;
    }

    /** A flight by number, flying on the date (any date when null). */
    private JsonObject flight(String flightNum, String date) {
        for (JsonObject flight : server.seed.flights) {
            if (flight.get("flightNum").getAsString().equals(flightNum) && (date == null
                    || flights(flight.get("dptCity").getAsString(), flight.get("arrCity").getAsString(), date).contains(flight))) {
                return flight;
            }
        }
        return null;
    }

    /** A flight by its airports and airline name, as the quote hands them on. */
    private JsonObject byDeparture(String dpt, String arr, String airlineName) {
        for (JsonObject flight : server.seed.flights) {
            if (flight.get("dpt").getAsString().equals(dpt) && flight.get("arr").getAsString().equals(arr)
                    && flight.get("airlineName").getAsString().equals(airlineName)) {
                return flight;
            }
        }
        return null;
    }

    private static JsonObject vendor(JsonObject flight, JsonObject wanted) {
        for (JsonElement vendor : flight.getAsJsonArray("vendors")) {
            if (vendor.getAsJsonObject().get("cabinType").equals(wanted.get("cabinType"))
                    && vendor.getAsJsonObject().get("barePrice").equals(wanted.get("barePrice"))) {
                return vendor.getAsJsonObject();
            }
        }
        return null;
    }

    private static int vendorIndex(JsonObject flight, JsonObject vendor) {
        JsonArray vendors = flight.getAsJsonArray("vendors");
        for (int i = 0; i < vendors.size(); i++) {
            if (vendors.get(i) == vendor) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject booking(JsonObject flight, JsonObject vendor, String date) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"dpt", "arr", "dptCity", "arrCity", "dptTime", "arrTime", "dptAirport", "arrAirport",
                "dptTerminal", "arrTerminal", "flightTimes", "flightNum", "carrier"}) {
            info.add(key, flight.get(key));
        }
        info.addProperty("dptDate", date);
        info.addProperty("arrDate", date);
        info.add("actFlightNum", flight.get("flightNum"));
        info.add("carrierName", flight.get("airlineName"));
        info.addProperty("cabin", cabinCode(vendor.get("cabinType").getAsInt()));
        info.addProperty("ccbcn", cabinName(vendor.get("cabinType").getAsInt()));
        JsonObject adult = new JsonObject(), child = new JsonObject(), priceTag = new JsonObject(), priceInfo = new JsonObject();
        adult.add("barePrice", vendor.get("barePrice"));
        child.addProperty("barePrice", Math.round(vendor.get("barePrice").getAsInt() / 2.0));
        priceTag.add("ADU", one(adult));
        priceTag.add("CHI", one(child));
        priceInfo.add("priceTag", priceTag);
        priceInfo.add("tof", flight.get("tof"));
        priceInfo.add("arf", flight.get("arf"));
        priceInfo.add("childtof", flight.get("childtof"));
        JsonObject booking = new JsonObject(), express = new JsonObject(), ext = new JsonObject();
        booking.add("flightInfo", one(info));
        booking.addProperty("ticketTime", "支付成功后30分钟内出票");
        booking.add("priceInfo", priceInfo);
        express.addProperty("price", 20);
        booking.add("expressInfo", express);
        ext.addProperty("clientId", flight.get("flightNum").getAsString() + "-" + vendorIndex(flight, vendor));
        booking.add("extInfo", ext);
        return booking;
    }

    /** Keeps a new unpaid order at the seed's prices: each adult the fare and taxes, each child half fare and child tax. */
    private JsonObject place(int userId, JsonObject flight, JsonObject vendor, String date, JsonArray passengers, boolean itinerary) {
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("orderId", id);
        order.addProperty("orderNo", "FL" + date.replace("-", "") + id);
        order.addProperty("userId", userId);
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("creatTime", System.currentTimeMillis());
        order.addProperty("clientSite", flight.get("flightNum").getAsString() + "-" + vendorIndex(flight, vendor));
        for (String key : new String[]{"dpt", "arr", "dptCity", "arrCity", "dptAirport", "arrAirport", "dptTerminal", "arrTerminal",
                "dptTime", "arrTime", "flightNum", "flightTimes", "refundRate", "changeRate"}) {
            order.add(key, flight.get(key));
        }
        order.addProperty("dptDate", date);
        order.addProperty("arrDate", date);
        order.add("carrierName", flight.get("airlineName"));
        order.add("airlineCode", flight.get("carrier"));
        order.addProperty("cabin", cabinCode(vendor.get("cabinType").getAsInt()));
        order.add("cabinType", vendor.get("cabinType"));
        order.add("barePrice", vendor.get("barePrice"));
        double total = itinerary ? 20 : 0;
        JsonArray kept = new JsonArray();
        for (JsonElement element : passengers) {
            JsonObject passenger = element.getAsJsonObject().deepCopy();
            boolean child = passenger.has("adult") && passenger.get("adult").getAsInt() == 1;
            double price = child ? Math.round(vendor.get("barePrice").getAsInt() / 2.0) + flight.get("childtof").getAsDouble()
                    : vendor.get("barePrice").getAsInt() + flight.get("tof").getAsDouble() + flight.get("arf").getAsDouble();
            passenger.addProperty("id", nextId++);
            passenger.addProperty("price", price);
            total += price;
            kept.add(passenger);
        }
        order.add("passengers", kept);
        order.addProperty("noPayAmount", total);
        orders.add(order);
        payable(order.get("orderNo").getAsString(), total);
        return order;
    }

    /** The order numbers Alipay and WeChat may collect: the order's, and those the change fee is paid under (with "vlx" and 1 to 10). */
    private void payable(String orderNo, double amount) {
        server.payable(orderNo, amount);
        for (int i = 1; i <= 10; i++) {
            server.payable(orderNo + "vlx" + i, amount);
        }
    }

    private JsonObject order(String orderNo) {
        for (JsonObject order : orders) {
            if (order.get("orderNo").getAsString().equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** An order as the list and the pay check show it. */
    private static JsonObject row(JsonObject order) {
        JsonObject row = order.deepCopy();
        for (String key : new String[]{"userId", "passengers", "refundRate", "changeRate", "cabinType", "barePrice", "changeFee"}) {
            row.remove(key);
        }
        return row;
    }

    private static JsonObject update(JsonObject passenger, String key, JsonObject search) {
        JsonObject update = new JsonObject();
        update.add("id", passenger.get("id"));
        update.add("name", passenger.get("name"));
        update.add(key, search);
        return update;
    }

    /** A flight to change to: the change fee on the old fare, and the difference when the new fare is higher. */
    private static JsonObject candidate(JsonObject order, JsonObject flight, JsonObject vendor, String date) {
        JsonObject candidate = new JsonObject();
        double gqFee = Math.round(order.get("barePrice").getAsDouble() * order.get("changeRate").getAsDouble());
        double upgradeFee = Math.max(0, vendor.get("barePrice").getAsInt() - order.get("barePrice").getAsInt());
        candidate.addProperty("uniqKey", flight.get("flightNum").getAsString() + "|" + date + "|" + vendorIndex(flight, vendor));
        candidate.addProperty("flight", flight.get("airlineName").getAsString() + flight.get("flightNum").getAsString());
        candidate.add("flightNo", flight.get("flightNum"));
        candidate.add("flightType", flight.get("flightTypeFullName"));
        candidate.addProperty("cabin", cabinName(vendor.get("cabinType").getAsInt()));
        candidate.addProperty("cabinCode", cabinCode(vendor.get("cabinType").getAsInt()));
        candidate.add("startTime", flight.get("dptTime"));
        candidate.add("endTime", flight.get("arrTime"));
        candidate.add("startPlace", flight.get("dptAirport"));
        candidate.add("endPlace", flight.get("arrAirport"));
        candidate.add("dptTerminal", flight.get("dptTerminal"));
        candidate.add("arrTerminal", flight.get("arrTerminal"));
        candidate.addProperty("gqFee", String.valueOf(gqFee));
        candidate.addProperty("upgradeFee", String.valueOf(upgradeFee));
        candidate.addProperty("allFee", String.valueOf(gqFee + upgradeFee));
        candidate.addProperty("allFeeText", String.valueOf(gqFee + upgradeFee));
        return candidate;
    }
}
