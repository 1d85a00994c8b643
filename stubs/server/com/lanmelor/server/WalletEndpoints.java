/*
 * Stand-in for the app's backend server (not available here): wallets, pay passwords, real-name
 * state, wallet records and the payment orders handed to Alipay and WeChat.
 */
package com.lanmelor.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class WalletEndpoints {

    /** Withdrawals below this amount are refused by the app. */
    static final int LIMIT_MONEY = 10;

    static class Wallet {
        double money;
        String payPassword;
        boolean verified;
        String aliName;
        String aliAccount;
        String wxName;
        String wxOpenId;
        String wxNick;
        String wxPic;
    }

    static class Record {
        final int id;
        final String recordNo = UUID.randomUUID().toString().replace("-", "");
        final int from;
        final int to;
        final double money;
        final int type;
        boolean paid;
        /** When it was paid. */
        long time;

        Record(int id, int from, int to, double money, int type) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.money = money;
            this.type = type;
        }
    }

    private final Map<Integer, Wallet> wallets = new HashMap<>();
    private final Map<String, Record> records = new HashMap<>();
    private final AccountEndpoints accounts;
    private final StandInServer server;

    WalletEndpoints(StandInServer server) {
        this.server = server;
        accounts = server.accounts;
        for (int i = 0; i < server.seed.users.size(); i++) {
            JsonObject seeded = server.seed.users.get(i);
            Wallet wallet = wallet(i + 1);
            wallet.money = seeded.has("money") ? seeded.get("money").getAsDouble() : 0;
            wallet.verified = seeded.has("verified") && seeded.get("verified").getAsBoolean();
            wallet.payPassword = seeded.has("payPassword") ? seeded.get("payPassword").getAsString() : null;
        }
        server.on("WalletAmountController/getWalletAmount.json", this::info);
        server.on("WalletAmountController/IssetPayPass.json", request ->
                wallet(request.intParam("l_uid", 0)).payPassword == null ? StandInServer.fail(0, "未设置支付密码") : null);
        server.on("WalletAmountController/setPayPass.json", request -> {
            wallet(request.intParam("l_uid", 0)).payPassword = request.param("password", "");
            return null;
        });
        server.on("WalletAmountController/findMyPass.json", request ->
                rightPassword(request.intParam("userId", 0), request.param("password", "")) ? null : StandInServer.fail(0, "密码错误"));
        server.on("WalletAmountController/changePass.json", request -> {
            int userId = request.intParam("userId", 0);
            if (!rightPassword(userId, request.param("password", ""))) {
                return StandInServer.fail(0, "密码错误");
            }
            wallet(userId).payPassword = request.param("newPass", "");
            return null;
        });
        server.on("MbUserController/IsIdCardVerify.json", request -> wallet(request.intParam("userId", 0)).verified ? 1 : 0);
        server.on("WalletRecordController/insertRecord.json", this::createRecord);
        server.on("WalletAmountController/auth/WalletPay.json", this::walletPay);
        // A user's paid records, newest first: recharges in, withdrawals out, rewards out or in.
        server.on("WalletRecordController/getRecordList.json", request -> {
            int userId = request.intParam("uid", 0);
            List<Record> mine = new ArrayList<>();
            for (Record record : records.values()) {
                if (record.paid && (record.from == userId || record.to == userId)) {
                    mine.add(record);
                }
            }
            mine.sort((a, b) -> Long.compare(b.time, a.time));
            List<JsonObject> rows = new ArrayList<>();
            for (Record record : mine) {
                boolean out = record.type == 2 || record.type != 1 && record.from == userId;
                JsonObject row = new JsonObject();
                row.addProperty("remark", out || record.type == 1 ? remark(record.type) : "收到打赏");
                row.addProperty("money", out ? -record.money : record.money);
                row.addProperty("time", record.time);
                rows.add(row);
            }
            return rows;
        });
        server.on("aliPay/getAliPayOrderStr.json", request -> {
            // The order string built here carries only out_trade_no, total_amount, subject and
            // body, with no sign, app_id or method field, whereas Alipay's app payment SDK takes
            // an order string that the merchant's server has built and signed with those fields.
            String orderNo = request.param("outTradeNo", "");
            if (!server.isPayable(orderNo)) {
                return StandInServer.fail(0, "订单不存在");
            }
            // The signed order string, as a bare JSON string.
            return new StandInServer.Raw(StandInServer.GSON.toJson("out_trade_no=" + orderNo + "&total_amount="
                    + request.param("totalAmount", "") + "&subject=" + request.param("subjecy", "") + "&body=" + request.param("body", "")));
        });
        // The web pages the wallet shows: a GET shows the form, the page's script posts it back.
        server.on("lanmelor/real_name_auth.html", request -> {
            if (request.method.equals("POST")) {
                if (request.param("name", "").isEmpty() || !request.param("idCard", "").matches("\\d{17}[\\dXx]")) {
                    return page("实名认证", "姓名或身份证号不正确");
                }
                wallet(request.intParam("userId", 0)).verified = true;
            }
            return page("实名认证", "<form method=post><input name=name><input name=idCard></form>");
        });
        server.on("lanmelor/auth_info.html", request -> page("实名信息", "已实名认证"));
        server.on("wallet/bindAliPay.html", request -> {
            if (request.method.equals("POST")) {
                Wallet wallet = wallet(request.intParam("userId", 0));
                wallet.aliName = request.param("name", "");
                wallet.aliAccount = request.param("account", "");
            }
            return page("支付宝账号", "<form method=post><input name=name><input name=account></form>");
        });
        server.on("wallet/bindWeChat.html", request -> {
            // The page keeps what the app's onAuth(openId, nick, icon) gave it and posts it with the form.
            String literal = "('(?:[^'\\\\]|\\\\.)*')";
            java.util.regex.Matcher auth = java.util.regex.Pattern.compile("onAuth\\(" + literal + "," + literal + "," + literal + "\\)")
                    .matcher(request.param("script", ""));
            if (request.method.equals("POST") && auth.find()) {
                Wallet wallet = wallet(request.intParam("userId", 0));
                wallet.wxName = request.param("name", "");
                wallet.wxOpenId = unescape(auth.group(1));
                wallet.wxNick = unescape(auth.group(2));
                wallet.wxPic = unescape(auth.group(3));
            }
            return page("微信账号", "<form method=post><input name=name></form>");
        });
        // The WeChat prepay order of a payable order number (the plane tickets' own endpoint too).
        StandInServer.Endpoint wxOrder = request -> {
            if (!server.isPayable(request.param("out_trade_no", ""))) {
                return StandInServer.fail(0, "订单不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            // The partner id is a fixed string here. The prepay_id is built from the order number,
            // where WeChat Pay's unified order would issue it. The sign is the hex hash code of
            // this JSON text, not WeChat Pay's MD5 or HMAC-SHA256 signature over the sorted
            // parameters.
            order.addProperty("partner_id", "standin-mch");
            order.addProperty("prepay_id", "wx" + request.param("out_trade_no", ""));
            order.addProperty("out_trade_no", request.param("out_trade_no", ""));
            order.addProperty("sign", Integer.toHexString(order.toString().hashCode()));
            return order;
        };
        server.on("wxpay/auth/placeOrder.json", wxOrder);
        server.on("ticketwxpay/placeOrder.json", wxOrder);
    }

    Wallet wallet(int userId) {
        Wallet wallet = wallets.get(userId);
        if (wallet == null) {
            wallet = new Wallet();
            wallets.put(userId, wallet);
        }
        return wallet;
    }

    private boolean rightPassword(int userId, String password) {
        String payPassword = wallet(userId).payPassword;
        return payPassword != null && payPassword.equals(password);
    }

    private static StandInServer.Raw page(String title, String body) {
        return new StandInServer.Raw("<html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    private Object info(Request request) {
        int userId = request.intParam("l_uid", 0);
        AccountEndpoints.User user = accounts.byId(userId);
        if (user == null) {
            return StandInServer.fail(0, "用户不存在");
        }
        Wallet wallet = wallet(userId);
        JsonObject model = new JsonObject();
        model.addProperty("amountId", userId);
        model.addProperty("userid", userId);
        model.addProperty("money", wallet.money);
        model.addProperty("limitMoney", LIMIT_MONEY);
        model.addProperty("userphone", user.phone);
        model.addProperty("txAliname", wallet.aliName);
        model.addProperty("txAlipay", wallet.aliAccount);
        model.addProperty("txWxname", wallet.wxName);
        model.addProperty("txWxpay", wallet.wxOpenId);
        model.addProperty("txWxnick", wallet.wxNick);
        model.addProperty("txWxpic", wallet.wxPic);
        return model;
    }

    /** type 1 recharge, 2 withdrawal; others move money from from_uid to to_uid. Nothing moves until paid. */
    private Object createRecord(Request request) {
        double money;
        try {
            money = Double.parseDouble(request.param("money", ""));
        } catch (NumberFormatException e) {
            return StandInServer.fail(0, "金额不正确");
        }
        if (money <= 0) {
            return StandInServer.fail(0, "金额不正确");
        }
        int type = request.intParam("type", 0);
        Record record = new Record(records.size() + 1, request.intParam("from_uid", 0), request.intParam("to_uid", 0), money, type);
        records.put(record.recordNo, record);
        server.payable(record.recordNo, money);
        JsonObject data = new JsonObject();
        data.addProperty("recordId", record.id);
        data.addProperty("recordNo", record.recordNo);
        data.addProperty("remark", remark(type));
        // Content 2: the record is made (0 and 1 are the app's failure codes).
        return new StandInServer.Envelope(1, data, "成功", 2);
    }

    /** A record's kind by its type: 1 recharge, 2 withdrawal, else a reward. */
    private static String remark(int type) {
        return type == 1 ? "余额充值" : type == 2 ? "余额提现" : "打赏";
    }

    /** Pays a record from the wallet of the token's user, checked by the pay password. */
    private Object walletPay(Request request) {
        Record record = records.get(request.param("orderNo", ""));
        AccountEndpoints.User user = accounts.byToken(request.param("token", ""));
        if (record == null || record.paid || user == null) {
            return StandInServer.fail(0, "订单不存在");
        }
        if (!rightPassword(user.id, request.param("password", ""))) {
            return StandInServer.fail(0, "支付密码错误");
        }
        Wallet wallet = wallet(user.id);
        if (wallet.money < record.money) {
            return StandInServer.fail(0, "余额不足");
        }
        wallet.money -= record.money;
        if (record.type != 2) {
            wallet(record.to).money += record.money;
        }
        record.paid = true;
        record.time = System.currentTimeMillis();
        return null;
    }

    /** The text of a script's string literal, quotes included: read as a lenient JSON string, escapes and all. */
    private static String unescape(String literal) {
        return new JsonParser().parse(literal).getAsString();
    }
}
