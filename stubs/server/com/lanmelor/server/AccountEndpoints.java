/*
 * Stand-in for the app's backend server (not available here): users, SMS codes, phone and
 * third-party log-in and the linked accounts.
 */
package com.lanmelor.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class AccountEndpoints {

    /** A code is good for one use within five minutes. */
    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    static class User {
        final int id;
        String phone;
        String password;
        final String token = UUID.randomUUID().toString();
        /** Linked accounts by type: 1 WeChat, 2 QQ, 3 Weibo. */
        final Map<Integer, Link> links = new LinkedHashMap<>();

        User(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    static class Link {
        final String openId;
        final String nick;

        Link(String openId, String nick) {
            this.openId = openId;
            this.nick = nick;
        }
    }

    private static class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    final List<User> users = new ArrayList<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Random random = new Random();
    private final StandInServer server;

    AccountEndpoints(StandInServer server) {
        this.server = server;
        for (JsonObject user : server.seed.users) {
            users.add(new User(users.size() + 1, user.get("phone").getAsString(), user.get("password").getAsString()));
        }
        server.on("mbUserPer/getCode.json", this::sendCode);
        server.on("MbUserController/regSetPassword.json", this::register);
        server.on("MbUserController/login.json", this::login);
        server.on("MbUserController/loginByOpenNew.json", this::thirdLogin);
        server.on("MbUserController/forgotPassword.json", this::forgotPassword);
        server.on("MbUserController/updateUserMobile.json", this::changePhone);
        server.on("MbUserController/selectBinding.json", this::links);
        server.on("MbUserController/Accountbinding.json", this::link);
        server.on("MbUserController/delBinding.json", this::unlink);
    }

    User byId(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    User byToken(String token) {
        for (User user : users) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** A copy of a seeded row whose "owner" (a phone) is replaced by that user's "userId" (0 if none). */
    JsonObject ownedCopy(JsonObject seeded) {
        JsonObject row = seeded.deepCopy();
        User owner = byPhone(row.remove("owner").getAsString());
        row.addProperty("userId", owner == null ? 0 : owner.id);
        return row;
    }

    User byPhone(String phone) {
        for (User user : users) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private User byLink(int type, String openId) {
        for (User user : users) {
            Link link = user.links.get(type);
            if (link != null && link.openId.equals(openId)) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> session(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", user.token);
        data.put("userId", user.id);
        return data;
    }

    /** Sends a code for one purpose (forwhat) to the phone; the phone's inbox receives it. */
    private Object sendCode(Request request) {
        String phone = request.param("phoneNum", "");
        if (!phone.matches("1\\d{10}")) {
            return StandInServer.fail(0, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + request.param("forwhat", ""), new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MILLIS));
        server.sms(phone, "【验证码】" + code + ", 5分钟内有效");
        return null;
    }

    /** Uses up the code sent to the phone for that purpose; false if wrong or expired. */
    private boolean useCode(String phone, int forWhat, String code) {
        Code sent = codes.get(phone + "/" + forWhat);
        if (sent == null || !sent.code.equals(code) || sent.expires < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(phone + "/" + forWhat);
        return true;
    }

    private Object register(Request request) {
        String phone = request.param("phoneNum", "");
        if (byPhone(phone) != null) {
            return StandInServer.fail(0, "该手机号已注册");
        }
        if (!useCode(phone, 1, request.param("userCode", ""))) {
            return StandInServer.fail(0, "验证码错误或已过期");
        }
        User user = new User(users.size() + 1, phone, request.param("password", ""));
        users.add(user);
        return session(user);
    }

    private Object login(Request request) {
        User user = byPhone(request.param("phoneNum", ""));
        if (user == null) {
            return StandInServer.fail(0, "该手机号未注册");
        }
        if (!user.password.equals(request.param("password", ""))) {
            return StandInServer.fail(0, "密码错误");
        }
        return session(user);
    }

    /** Logs in by a linked account, making a new user for an account seen for the first time. */
    private Object thirdLogin(Request request) {
        int type = request.intParam("useropentype", 0);
        String openId = request.param("useropenid", "");
        User user = byLink(type, openId);
        if (user == null) {
            user = new User(users.size() + 1, null, null);
            user.links.put(type, new Link(openId, request.param("usernick", "")));
            users.add(user);
        }
        return new StandInServer.Envelope(1, user.token, String.valueOf(user.id));
    }

    private Object forgotPassword(Request request) {
        String phone = request.param("phoneNum", "");
        User user = byPhone(phone);
        if (user == null || !useCode(phone, 2, request.param("infoCode", ""))) {
            return StandInServer.fail(0, user == null ? "该手机号未注册" : "验证码错误或已过期");
        }
        user.password = request.param("password", "");
        return null;
    }

    /** The code goes to the new phone. */
    private Object changePhone(Request request) {
        User user = byId(request.intParam("userId", 0));
        String newPhone = request.param("newphoneNum", "");
        if (user == null) {
            return StandInServer.fail(0, "用户不存在");
        }
        if (byPhone(newPhone) != null) {
            return StandInServer.fail(0, "该手机号已被使用");
        }
        if (!useCode(newPhone, 3, request.param("infoCode", ""))) {
            return StandInServer.fail(0, "验证码错误或已过期");
        }
        user.phone = newPhone;
        return null;
    }

    /** The user's ways to log in: linked accounts (1-3) and the phone (4). */
    private Object links(Request request) {
        List<JsonObject> found = new ArrayList<>();
        User user = byId(request.intParam("userId", 0));
        if (user == null) {
            return found;
        }
        for (Map.Entry<Integer, Link> link : user.links.entrySet()) {
            found.add(identity(link.getKey(), link.getValue().nick));
        }
        if (user.phone != null) {
            found.add(identity(4, user.phone));
        }
        return found;
    }

    private static JsonObject identity(int type, String nick) {
        JsonObject identity = new JsonObject();
        identity.addProperty("identityType", type);
        identity.addProperty("userNick", nick);
        return identity;
    }

    /** Status 3: the account is linked to another user (isBinding=true moves it); 4: not a linkable type. */
    private Object link(Request request) {
        int type = request.intParam("useropentype", 0);
        User user = byId(request.intParam("userId", 0));
        if (type < 1 || type > 3 || user == null) {
            return StandInServer.fail(4, "不支持绑定");
        }
        String openId = request.param("useropenid", "");
        User owner = byLink(type, openId);
        if (owner != null && owner != user) {
            if (!"true".equals(request.param("isBinding", ""))) {
                return StandInServer.fail(3, "该账户已绑定其他用户");
            }
            owner.links.remove(type);
        }
        user.links.put(type, new Link(openId, request.param("usernick", "")));
        return null;
    }

    /** Status 4: the last way left to log in is not removed. */
    private Object unlink(Request request) {
        int type = request.intParam("useropentype", 0);
        User user = byId(request.intParam("userId", 0));
        Link link = user == null ? null : user.links.get(type);
        if (link == null || !link.openId.equals(request.param("useropenid", ""))) {
            return StandInServer.fail(0, "未绑定该账户");
        }
        if (user.links.size() + (user.phone != null ? 1 : 0) <= 1) {
            return StandInServer.fail(4, "唯一的登录方式不能解绑");
        }
        user.links.remove(type);
        return null;
    }
}
