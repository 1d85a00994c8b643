/*
 * Stand-in for the app's backend server (not available here): the forum's topics, comments,
 * likes and follows, the reminders they make, the chat token, the weather API and the object
 * store that pictures and videos are uploaded to.
 */
package com.lanmelor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ForumEndpoints {

    static final int PAGE_SIZE = 10;

    private final StandInServer server;
    private final List<JsonObject> topics = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /** "user:topic" for each like. */
    private final Set<String> likes = new HashSet<>();
    /** {follower, followed} for each follow. */
    private final List<int[]> follows = new ArrayList<>();
    /** What a user is told of: a new follower (type -1) or a comment on a topic (type 1). */
    private static class Reminder {
        final int to;
        final int from;
        final int type;
        final String content;
        final long time = System.currentTimeMillis();

        Reminder(int to, int from, int type, String content) {
            this.to = to;
            this.from = from;
            this.type = type;
            this.content = content;
        }
    }

    private final List<Reminder> reminders = new ArrayList<>();
    /** What each user saved on the profile screen, by user id. */
    private final Map<Integer, JsonObject> profiles = new HashMap<>();
    private int nextId = 1;

    ForumEndpoints(StandInServer server) {
        this.server = server;
        for (JsonObject seeded : server.seed.topics) {
            JsonObject topic = seeded.deepCopy();
            topic.addProperty("dynamicId", nextId++);
            topic.addProperty("memberId", server.accounts.byPhone(topic.remove("owner").getAsString()).id);
            topic.addProperty("createTime", System.currentTimeMillis() - 3600_000L * (10 - nextId));
            topic.addProperty("allpageview", 0);
            topics.add(topic);
            JsonElement seededComments = topic.remove("comments");
            for (JsonElement comment : seededComments == null ? new JsonArray() : seededComments.getAsJsonArray()) {
                Request request = Request.form("weiboId=" + topic.get("dynamicId") + "&content=" + comment.getAsJsonObject().get("content").getAsString()
                        + "&userid=" + server.accounts.byPhone(comment.getAsJsonObject().get("owner").getAsString()).id);
                comment(request);
            }
        }
        for (JsonArray follow : server.seed.follows) {
            toggleFollow(server.accounts.byPhone(follow.get(0).getAsString()).id, server.accounts.byPhone(follow.get(1).getAsString()).id);
        }
        server.on("weibo/list.json", this::list);
        // The signed-in user's profile: the forum's member with the phone.
        server.on("MbUserController/auth/getUserInfo.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            JsonObject info = member(user.id);
            info.addProperty("usermobile", user.phone);
            for (Map.Entry<String, JsonElement> field : profiles.getOrDefault(user.id, new JsonObject()).entrySet()) {
                info.add(field.getKey(), field.getValue());
            }
            return info;
        });
        // The profile screen's fields, kept for the user.
        server.on("MbUserController/auth/updateUserInfo.json", request -> {
            AccountEndpoints.User user = server.accounts.byToken(request.param("token", ""));
            if (user == null) {
                return StandInServer.fail(0, "请先登录");
            }
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"usernick", "username", "usermobile", "usercontactaddr", "usernumber"}) {
                profile.addProperty(key, request.param(key, ""));
            }
            profile.addProperty("usersex", request.intParam("usersex", 0));
            profiles.put(user.id, profile);
            return null;
        });
        server.on("weibo/favor.json", request -> toggleLike(request.intParam("userid", 0), request.intParam("weiboId", 0)));
        server.on("weibo/publish.json", this::publish);
        server.on("weibo/detail.json", request -> {
            JsonObject topic = CoreEndpoints.first(topics, "dynamicId", request.intParam("weiboId", 0));
            if (topic == null) {
                return StandInServer.fail(0, "帖子不存在");
            }
            topic.addProperty("allpageview", topic.get("allpageview").getAsInt() + 1);
            JsonObject detail = letter(topic, request.intParam("loginUserid", 0));
            detail.addProperty("isFollow", isFollowing(request.intParam("loginUserid", 0), topic.get("memberId").getAsInt()) ? 1 : 0);
            return detail;
        });
        server.on("weibo/delete.json", request -> {
            JsonObject topic = CoreEndpoints.first(topics, "dynamicId", request.intParam("weiboId", 0));
            if (topic == null || topic.get("memberId").getAsInt() != request.intParam("userId", 0)) {
                return StandInServer.fail(0, "删除失败");
            }
            topics.remove(topic);
            return null;
        });
        server.on("weibo/commentList.json", request -> page(commentsOf(request.intParam("weiboId", 0), 0), request.intParam("currentPage", 1)));
        server.on("weibo/commentTwoList.json", request -> {
            JsonObject parent = CoreEndpoints.first(comments, "discussId", request.intParam("commentId", 0));
            return parent == null ? StandInServer.fail(0, "评论不存在") : commentsOf(parent.get("weiboId").getAsInt(), parent.get("discussId").getAsInt());
        });
        server.on("weibo/comment.json", this::comment);
        server.on("weibo/deletecomment.json", request -> {
            JsonObject comment = CoreEndpoints.first(comments, "discussId", request.intParam("weiboCommentId", 0));
            if (comment == null || comment.get("memberId").getAsInt() != request.intParam("userid", 0)) {
                return StandInServer.fail(0, "删除失败");
            }
            comments.removeIf(c -> c == comment || c.get("commentId").getAsInt() == comment.get("discussId").getAsInt());
            return null;
        });
        server.on("userfollow/follows.json", request -> toggleFollow(request.intParam("userid", 0), request.intParam("followWhoId", 0)));
        server.on("userfollow/findByUser.json", this::person);
        server.on("userfollow/home.json", request -> {
            int id = request.intParam("id", 0);
            boolean fans = request.param("type", "1").equals("2");
            List<JsonObject> found = new ArrayList<>();
            for (int[] follow : follows) {
                if (follow[fans ? 1 : 0] == id) {
                    found.add(member(follow[fans ? 0 : 1]));
                }
            }
            return page(found, request.intParam("currentPage", 1));
        });
        server.on("userfollow/systemMessage.json", request -> {
            int me = request.intParam("loginUserid", 0);
            int type = request.intParam("type", -1);
            List<JsonObject> found = new ArrayList<>();
            for (int i = reminders.size() - 1; i >= 0; i--) {
                Reminder reminder = reminders.get(i);
                if (reminder.to == me && reminder.type == type) {
                    JsonObject info = new JsonObject();
                    info.add("member", member(reminder.from));
                    info.addProperty("createTime", reminder.time);
                    info.addProperty("content", reminder.content);
                    found.add(info);
                }
            }
            return page(found, request.intParam("currentPage", 1));
        });
        server.on("rong/getToken.json", request -> server.accounts.byId(request.intParam("userId", 0)) == null
                ? StandInServer.fail(0, "用户不存在") : "rong-" + request.intParam("userId", 0));
        // The weather API: today's forecast of the city, in its own shape.
        server.on("v1/weather/query", request -> {
            JsonObject answer = new JsonObject();
            for (JsonObject weather : server.seed.weather) {
                if (request.param("city", "").startsWith(weather.get("city").getAsString())) {
                    JsonObject result = new JsonObject();
                    JsonArray future = new JsonArray();
                    future.add(weather);
                    result.add("future", future);
                    JsonArray results = new JsonArray();
                    results.add(result);
                    answer.addProperty("retCode", "200");
                    answer.add("result", results);
                    return new StandInServer.Raw(answer);
                }
            }
            answer.addProperty("retCode", "20402");
            answer.addProperty("msg", "city not found");
            return new StandInServer.Raw(answer);
        });
    }

    /** The text the app sent, its numeric character references (&#NNNN;) read as the characters they stand for. */
    static String plain(String text) {
        java.util.regex.Matcher entity = java.util.regex.Pattern.compile("&#(\\d+);").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (entity.find()) {
            entity.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(entity.group(1))))));
        }
        return entity.appendTail(sb).toString();
    }

    /** type 0 all, 1 content search, 2 topics of the people the user follows, 3 an area, 4 one user's. */
    private Object list(Request request) {
        int me = request.intParam("loginUserid", 0);
        int type = request.intParam("type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (int i = topics.size() - 1; i >= 0; i--) {
            JsonObject topic = topics.get(i);
            int owner = topic.get("memberId").getAsInt();
            boolean shown = type == 0
                    || type == 1 && topic.get("content").getAsString().contains(request.param("content", ""))
                    || type == 2 && isFollowing(me, owner)
                    || type == 3 && topic.get("areaid").getAsString().equals(request.param("AreaId", ""))
                    || type == 4 && owner == request.intParam("userid", 0);
            if (shown) {
                found.add(letter(topic, me));
            }
        }
        return page(found, request.intParam("currentPage", 1));
    }

    /** A topic as the lists show it to the user: author, picture objects, like and comment counts. */
    private JsonObject letter(JsonObject topic, int me) {
        JsonObject letter = topic.deepCopy();
        int id = topic.get("dynamicId").getAsInt();
        letter.add("member", member(topic.get("memberId").getAsInt()));
        JsonArray pictures = new JsonArray();
        for (JsonElement path : topic.getAsJsonArray("pictures")) {
            JsonObject picture = new JsonObject();
            picture.add("path", path);
            pictures.add(picture);
        }
        letter.add("pictures", pictures);
        int favor = 0;
        for (String like : likes) {
            favor += like.endsWith(":" + id) ? 1 : 0;
        }
        letter.addProperty("favor", favor);
        letter.addProperty("isFavor", likes.contains(me + ":" + id) ? 1 : 0);
        letter.addProperty("commentCount", commentsOf(id, 0).size());
        return letter;
    }

    /** A member as the forum shows one: id, nick, portrait, sex. */
    JsonObject member(int userId) {
        JsonObject member = new JsonObject();
        AccountEndpoints.User user = server.accounts.byId(userId);
        JsonObject seeded = userId >= 1 && userId <= server.seed.users.size() ? server.seed.users.get(userId - 1) : new JsonObject();
        member.addProperty("userid", userId);
        member.addProperty("usernick", seeded.has("nick") ? seeded.get("nick").getAsString()
                : user == null ? "" : user.phone.substring(0, 3) + "****" + user.phone.substring(7));
        member.addProperty("userpic", "http://img.example/user/" + userId + ".png");
        member.addProperty("usersex", seeded.has("sex") ? seeded.get("sex").getAsInt() : 0);
        if (profiles.containsKey(userId)) {
            member.add("usernick", profiles.get(userId).get("usernick"));
            member.add("usersex", profiles.get(userId).get("usersex"));
        }
        return member;
    }

    /** 2: now liked, 1: like taken back. */
    private Object toggleLike(int userId, int topicId) {
        if (server.accounts.byId(userId) == null || CoreEndpoints.first(topics, "dynamicId", topicId) == null) {
            return StandInServer.fail(0, "操作失败");
        }
        String like = userId + ":" + topicId;
        return likes.remove(like) ? 1 : likes.add(like) ? 2 : 0;
    }

    private boolean isFollowing(int follower, int followed) {
        for (int[] follow : follows) {
            if (follow[0] == follower && follow[1] == followed) {
                return true;
            }
        }
        return false;
    }

    /** 2: now following (the followed user is reminded), 1: follow taken back. */
    private Object toggleFollow(int follower, int followed) {
        if (server.accounts.byId(follower) == null || server.accounts.byId(followed) == null || follower == followed) {
            return StandInServer.fail(0, "操作失败");
        }
        if (follows.removeIf(follow -> follow[0] == follower && follow[1] == followed)) {
            return 1;
        }
        follows.add(new int[]{follower, followed});
        reminders.add(new Reminder(followed, follower, -1, ""));
        return 2;
    }

    private Object person(Request request) {
        int owner = request.intParam("ownerId", 0);
        if (server.accounts.byId(owner) == null) {
            return StandInServer.fail(0, "用户不存在");
        }
        JsonObject person = member(owner);
        int followCount = 0, fans = 0;
        for (int[] follow : follows) {
            followCount += follow[0] == owner ? 1 : 0;
            fans += follow[1] == owner ? 1 : 0;
        }
        person.addProperty("follows", followCount);
        person.addProperty("fans", fans);
        person.addProperty("isFollow", isFollowing(request.intParam("userId", 0), owner) ? 1 : 0);
        return person;
    }

    /** type 1 text, 2 pictures ("pictures": comma list), 3 video. */
    private Object publish(Request request) {
        int userId = request.intParam("userid", 0);
        int type = request.intParam("type", 0);
        String pictures = request.param("pictures", "");
        if (server.accounts.byId(userId) == null || type == 3 && request.param("videoUrl", "").isEmpty()
                || type != 3 && request.param("content", "").isEmpty() && pictures.isEmpty()) {
            return StandInServer.fail(0, "发表失败");
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("dynamicId", nextId++);
        topic.addProperty("memberId", userId);
        topic.addProperty("type", type);
        topic.addProperty("content", plain(request.param("content", "")));
        topic.addProperty("areaid", request.param("areaid", ""));
        topic.addProperty("areaname", request.param("areaName", ""));
        topic.addProperty("videoUrl", request.param("videoUrl", ""));
        topic.addProperty("thumbnail", request.param("thumbnail", ""));
        topic.addProperty("createTime", System.currentTimeMillis());
        topic.addProperty("allpageview", 0);
        JsonArray paths = new JsonArray();
        for (String path : pictures.split(",")) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        topic.add("pictures", paths);
        topics.add(topic);
        return null;
    }

    /** A comment on a topic (hierarchy 1) or a reply in a comment's thread (weiboCommentId its comment). */
    private Object comment(Request request) {
        int userId = request.intParam("userid", 0);
        JsonObject topic = CoreEndpoints.first(topics, "dynamicId", request.intParam("weiboId", 0));
        String content = plain(request.param("content", ""));
        if (server.accounts.byId(userId) == null || topic == null || content.isEmpty()) {
            return StandInServer.fail(0, "评论失败");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("discussId", nextId++);
        comment.addProperty("weiboId", topic.get("dynamicId").getAsInt());
        comment.addProperty("commentId", request.intParam("weiboCommentId", 0));
        comment.addProperty("memberId", userId);
        comment.addProperty("content", content);
        comment.addProperty("hierarchy", request.intParam("hierarchy", 1));
        comment.addProperty("vfpcommentId", request.intParam("vfpcommentId", 0));
        comment.addProperty("createTime", System.currentTimeMillis());
        JsonArray pictures = new JsonArray();
        for (String path : request.param("pictures", "").split(",")) {
            if (!path.isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("path", path);
                pictures.add(picture);
            }
        }
        comment.add("pictures", pictures);
        comments.add(comment);
        int owner = topic.get("memberId").getAsInt();
        if (owner != userId) {
            reminders.add(new Reminder(owner, userId, 1, content));
        }
        return null;
    }

    /** The comments under a topic (thread 0) or the replies to one comment, oldest first, with their authors. */
    private List<JsonObject> commentsOf(int topicId, int thread) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (comment.get("weiboId").getAsInt() == topicId && comment.get("commentId").getAsInt() == thread) {
                JsonObject shown = comment.deepCopy();
                shown.add("member", member(comment.get("memberId").getAsInt()));
                // A reply to a reply (hierarchy 3) carries the reply it answers.
                JsonObject target = CoreEndpoints.first(comments, "discussId", comment.get("vfpcommentId").getAsInt());
                if (target != null) {
                    JsonObject quoted = target.deepCopy();
                    quoted.add("member", member(target.get("memberId").getAsInt()));
                    shown.add("weiboComment", quoted);
                }
                if (thread == 0) {
                    List<JsonObject> replies = commentsOf(topicId, comment.get("discussId").getAsInt());
                    shown.addProperty("weiboCommentsSize", replies.size());
                }
                found.add(shown);
            }
        }
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }
}
