/*
 * Stand-in for the app's backend server and the third-party train-ticket API (neither available
 * here): stations and trains from the seed, answered in that API's own shape; train orders, which
 * the stand-in reserves at once and tells the phone by push; passengers (contacts), the booking
 * notes page, and insurance. A contact's "adult" is 1 for a child, as the app reads it.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class TrainEndpoints {

    /** Order status: 1 cancelled, 2 seat held awaiting payment, 6 refund asked for. */
    static final String CANCELLED = "1", HELD = "2", REFUNDING = "6";

    private final StandInServer server;
    private final AccountEndpoints accounts;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    private int nextId = 5000;

    TrainEndpoints(StandInServer server) {
        this.server = server;
        accounts = server.accounts;
        Seed seed = server.seed;
        for (JsonObject contact : seed.contacts) {
            JsonObject row = accounts.ownedCopy(contact);
            row.addProperty("id", nextId++);
            contacts.add(row);
        }
        for (JsonObject order : seed.trainOrders) {
            orders.add(accounts.ownedCopy(order));
        }

        // The train-ticket API: error_code 0 with a result.
        server.on("train/station.list.php", request -> api(StandInServer.GSON.toJsonTree(seed.stations)));
        server.on("train/ticket.query.php", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject train : seed.trains) {
                if (train.get("from").getAsString().equals(request.param("from_station"))
                        && train.get("to").getAsString().equals(request.param("to_station"))) {
                    list.add(ticket(train, request.param("train_date", "")));
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return api(result);
        });

        server.on("trainSubmitController/trainSubmit.json", request -> {
            JsonObject data = StandInServer.GSON.fromJson(request.param("data", "{}"), JsonObject.class);
            AccountEndpoints.User user = accounts.byId(data.has("userid") ? data.get("userid").getAsInt() : 0);
            JsonArray passengers = data.has("passengers") ? data.getAsJsonArray("passengers") : new JsonArray();
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            if (passengers.size() == 0) {
                return StandInServer.fail(0, "请添加乘车人");
            }
            JsonObject train = data.getAsJsonObject("trainModel");
            // Each ticket is charged at the seeded train's price of its seat class, while seats are left.
            java.util.Map<JsonArray, Integer> wanted = new java.util.IdentityHashMap<>();
            List<JsonArray> seats = new ArrayList<>();
            for (JsonElement passenger : passengers) {
                JsonArray seat = seatOf(train.get("train_code").getAsString(), passenger.getAsJsonObject());
                if (seat == null) {
                    return StandInServer.fail(0, "无此席别");
                }
                seats.add(seat);
                wanted.merge(seat, 1, Integer::sum);
                if (seat.get(1).getAsInt() < wanted.get(seat)) {
                    return StandInServer.fail(0, "余票不足");
                }
            }
            double amount = "true".equals(request.param("serverPrice")) ? 5 : 0;
            for (int i = 0; i < passengers.size(); i++) {
                JsonObject row = passengers.get(i).getAsJsonObject();
                JsonArray seat = seats.get(i);
                row.addProperty("price", String.valueOf(seat.get(0).getAsDouble()));
                amount += seat.get(0).getAsDouble();
                count(seat, -1);
                row.addProperty("ticket_no", "E" + nextId + row.get("passengerid").getAsInt());
                row.addProperty("cxin", "05车" + String.format("%02d", row.get("passengerid").getAsInt()) + "A号");
            }
            JsonObject order = new JsonObject();
            String orderId = String.valueOf(nextId++);
            order.addProperty("orderid", orderId);
            order.addProperty("user_orderid", "20" + orderId);
            order.addProperty("userId", user.id);
            order.addProperty("orderuserphone", data.has("orderuserphone") ? data.get("orderuserphone").getAsString() : user.phone);
            order.add("checi", train.get("train_code"));
            order.add("from_station_name", train.get("from_station_name"));
            order.add("to_station_name", train.get("to_station_name"));
            // Full times, as the order page reads them.
            String date = train.get("train_start_date").getAsString();
            order.addProperty("start_time", date + " " + train.get("start_time").getAsString() + ":00");
            order.addProperty("arrive_time", date + " " + train.get("arrive_time").getAsString() + ":00");
            order.add("runtime", train.get("run_time"));
            order.add("train_date", train.get("train_start_date"));
            order.addProperty("orderamount", String.valueOf(amount));
            order.addProperty("status", HELD);
            order.add("passengers", passengers);
            orders.add(order);
            server.payable(orderId, amount);
            // The seat is held at once; the phone hears of it by push.
            server.push(user.phone, "{\"data\":{\"orderId\":\"" + orderId + "\",\"status\":\"2\",\"mgs\":\"占座成功\"}}");
            return orderId;
        });
        server.on("orderInfoTrainController/getMyOrderInfoTrain.json", request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : CoreEndpoints.where(orders, "userId", request.intParam("userId", 0))) {
                JsonObject row = new JsonObject();
                row.add("orderid", order.get("orderid"));
                row.add("orderuserphone", order.get("orderuserphone"));
                row.addProperty("depTime", order.get("start_time").getAsString().substring(11, 16));
                row.addProperty("arrTime", order.get("arrive_time").getAsString().substring(11, 16));
                row.add("runTime", order.get("runtime"));
                row.add("fromStationName", order.get("from_station_name"));
                row.add("toStationName", order.get("to_station_name"));
                row.add("checi", order.get("checi"));
                row.add("trainDate", order.get("train_date"));
                row.add("orderamount", order.get("orderamount"));
                row.add("status", order.get("status"));
                mine.add(0, row);
            }
            return mine;
        });
        // The order under "result", as a JSON string.
        server.on("trainOrderStatusController/OrderStatus.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderid", 0));
            JsonObject answer = new JsonObject();
            answer.add("result", order);
            return order == null ? StandInServer.fail(0, "订单不存在") : answer.toString();
        });
        server.on("trainCancelController/cancel.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderid", 0));
            if (order == null || !HELD.equals(order.get("status").getAsString())) {
                return StandInServer.fail(0, "该订单不能取消");
            }
            order.addProperty("status", CANCELLED);
            for (JsonElement passenger : order.getAsJsonArray("passengers")) {
                count(seatOf(order.get("checi").getAsString(), passenger.getAsJsonObject()), 1);
            }
            return null;
        });
        server.on("trainRefundController/refund.json", request -> {
            JsonObject order = CoreEndpoints.first(orders, "orderid", request.intParam("orderid", 0));
            if (order == null || HELD.equals(order.get("status").getAsString()) || CANCELLED.equals(order.get("status").getAsString())) {
                return StandInServer.fail(0, "该订单不能退票");
            }
            JsonArray tickets = StandInServer.GSON.fromJson(request.param("tickets", "[]"), JsonArray.class);
            for (JsonElement ticket : tickets) {
                for (JsonElement element : order.getAsJsonArray("passengers")) {
                    JsonObject passenger = element.getAsJsonObject();
                    if (passenger.get("ticket_no").equals(ticket.getAsJsonObject().get("ticket_no"))) {
                        JsonObject step = new JsonObject();
                        step.addProperty("msg", "退票申请已提交");
                        if (!passenger.has("refundTimeline")) {
                            passenger.add("refundTimeline", new JsonArray());
                        }
                        passenger.getAsJsonArray("refundTimeline").add(step);
                        order.addProperty("status", REFUNDING);
                        count(seatOf(order.get("checi").getAsString(), passenger), 1);
                    }
                }
            }
            return REFUNDING.equals(order.get("status").getAsString()) ? null : StandInServer.fail(0, "车票不存在");
        });

        server.on("MbContactController/getContact.json", request -> CoreEndpoints.where(contacts, "userId", request.intParam("userId", 0)));
        server.on("MbContactController/addContact.json", request -> {
            if (accounts.byId(request.intParam("userid", 0)) == null) {
                return StandInServer.fail(0, "用户不存在");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("id", nextId++);
            contacts.add(fill(contact, request));
            return null;
        });
        server.on("MbContactController/updateContact.json", request -> {
            JsonObject contact = CoreEndpoints.first(contacts, "id", request.intParam("contactid", 0));
            if (contact == null) {
                return StandInServer.fail(0, "联系人不存在");
            }
            fill(contact, request);
            return null;
        });
        server.on("MbContactController/deleteContact.json", request -> {
            for (String id : request.param("ids", "").split(",")) {
                contacts.remove(CoreEndpoints.first(contacts, "id", id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) : 0));
            }
            return null;
        });

        server.on("train_notes.html", request -> new StandInServer.Raw("<html><head><title>预订须知</title></head><body>"
                + "<p>车票以铁路部门出票为准; 占座成功后请在30分钟内支付; 开车前可在线退票, 按铁路规定收取退票费。</p></body></html>"));
        server.on("sysInsuranceController/getInsurance.json", request -> seed.insurance.get("classes"));
        server.on("sysInsuranceController/getInstructions.json", request -> seed.insurance.get("instructions"));
    }

    private static StandInServer.Raw api(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", 0);
        answer.addProperty("reason", "查询成功");
        answer.add("result", result);
        return new StandInServer.Raw(answer);
    }

    /** The seat code a ticket carries (zwcode) and the seat class the trains list it under. */
    private static final String[][] SEATS = {{"F", "dw"}, {"9", "swz"}, {"P", "tdz"}, {"M", "ydz"}, {"O", "edz"},
            {"6", "gjrw"}, {"4", "rw"}, {"3", "yw"}, {"2", "rz"}, {"1", "yz"}};

    /** The seeded train's [price, seats left] of a ticket's seat class, or null when the train has none. */
    private JsonArray seatOf(String trainCode, JsonObject ticket) {
        JsonObject train = null;
        for (JsonObject candidate : server.seed.trains) {
            if (train == null && candidate.get("train_code").getAsString().equals(trainCode)) {
                train = candidate;
            }
        }
        for (String[] seat : SEATS) {
            if (train != null && ticket.has("zwcode") && seat[0].equals(ticket.get("zwcode").getAsString()) && train.has(seat[1])) {
                return train.getAsJsonArray(seat[1]);
            }
        }
        return null;
    }

    /** Takes seats off a class (a negative change) or gives them back. */
    private static void count(JsonArray seat, int change) {
        if (seat != null) {
            seat.set(1, new com.google.gson.JsonPrimitive(seat.get(1).getAsInt() + change));
        }
    }

    /** A seeded train as the API lists it for a day: each seat class's count and price. */
    private JsonObject ticket(JsonObject train, String date) {
        JsonObject ticket = new JsonObject();
        for (String field : new String[]{"train_code", "train_type", "start_time", "arrive_time", "run_time", "run_time_minute"}) {
            ticket.add(field, train.get(field));
        }
        ticket.addProperty("train_start_date", date);
        ticket.addProperty("from_station_name", stationName(train.get("from").getAsString()));
        ticket.addProperty("to_station_name", stationName(train.get("to").getAsString()));
        for (String seat : new String[]{"swz", "tdz", "ydz", "edz", "gjrw", "rw", "dw", "yw", "rz", "yz", "wz", "qtxb"}) {
            JsonArray numAndPrice = train.has(seat) ? train.getAsJsonArray(seat) : null;
            ticket.addProperty(seat + "_num", numAndPrice == null ? "--" : String.valueOf(numAndPrice.get(1).getAsInt()));
            ticket.addProperty(seat.equals("gjrw") ? "gjrws_price" : seat + "_price", numAndPrice == null ? 0 : numAndPrice.get(0).getAsDouble());
        }
        return ticket;
    }

    private String stationName(String code) {
        for (JsonObject station : server.seed.stations) {
            if (station.get("code").getAsString().equals(code)) {
                return station.get("name").getAsString();
            }
        }
        return code;
    }

    /** The contact form's fields under the names the app reads them by. */
    private static JsonObject fill(JsonObject contact, Request request) {
        String[][] names = {{"contactname", "name"}, {"xing", "lastName"}, {"ming", "firstName"}, {"cardtype", "cardType"},
                {"cardno", "cardNo"}, {"validity", "cardTermOfValidity"}, {"birthdate", "birthOfDate"}, {"telephone", "phone"}};
        for (String[] name : names) {
            contact.addProperty(name[1], request.param(name[0], ""));
        }
        contact.addProperty("userId", request.intParam("userid", 0));
        contact.addProperty("sex", request.intParam("usersex", 0));
        contact.addProperty("adult", request.intParam("isadult", 0));
        return contact;
    }
}
