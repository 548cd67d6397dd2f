/*
 * Backend stand-in: the older circle paths. The legacy circle tab's lists, a circle's home page with
 * its titled topics, joining (with or without the maker's approval), creating or changing a circle
 * by the older form, a topic's picture and the topic itself, a topic's detail, comments, comment
 * likes and collecting, deleting topics and comments, the topic lists, searching circles and topics,
 * a user's page and the blacklist. Envelope {code: "0", msg, data} as these callers read it.
 * State: seed.json "circle" (circles, members, topics, comments, commentLikes, collects, applies);
 * users and follows from "account", the blacklist from "mine".
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.findAll;
import static ziyue.backend.BackendServer.list;
import static ziyue.backend.BackendServer.nextId;
import static ziyue.backend.BackendServer.page;

class CircleLegacyRoutes {

    static final String WE = CircleRoutes.WE;

    /** The legacy tab: circles to choose (public ones he isn't in), those he made, those he joined. */
    static Map<String, Object> tab(String user, JsonArray circles, JsonArray members, JsonArray topics) {
        List<JsonObject> choose = new ArrayList<>(), manage = new ArrayList<>(), join = new ArrayList<>();
        for (JsonObject o : list(circles)) {
            JsonObject row = row(o, members, topics);
            if (user.equals(o.get("userId").getAsString())) manage.add(row);
            else if (CircleRoutes.member(members, o, user) != null) join.add(row);
            else if (o.get("cType").getAsInt() == 0 && o.get("cState").getAsInt() == 2) choose.add(row);
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("chooseCircle", choose);
        params.put("manageCircle", manage);
        params.put("userCircleDetail", findAll(members, "userId", user));
        params.put("joinCircle", join);
        return params;
    }

    /** The older form: a new circle (reviewed before it shows, code "969" when refused) or a change of one's own ("1020"). */
    static Map<String, Object> saveCircle(BackendServer s, BackendServer.Call c, JsonArray circles, JsonArray members, JsonArray users) {
        String user = c.param("userId", "");
        String title = c.param("cTitle", "");
        JsonObject circle;
        if (c.intParam("cId", 0) == 0) {
            if (find(users, "uid", user) == null) return answer("969", "请先登录", "");
            if (title.isEmpty() || c.files.isEmpty()) return answer("969", "请填写圈子名称并添加封面", "");
            if (find(circles, "cTitle", title) != null) return answer("969", "圈子名称已存在", "");
            circles.add(circle = new JsonObject());
            circle.addProperty("cId", nextId(circles, "cId"));
            circle.addProperty("userId", user);
            circle.addProperty("cType", 0);
            circle.addProperty("cState", 1);
            circle.addProperty("signs", "");
            circle.addProperty("cCreate", System.currentTimeMillis());
            JsonObject m = new JsonObject();
            m.addProperty("cmId", nextId(members, "cmId"));
            m.addProperty("wcId", circle.get("cId").getAsInt());
            m.addProperty("userId", user);
            m.addProperty("cmRole", 1);
            m.addProperty("cmJointime", System.currentTimeMillis());
            members.add(m);
        } else {
            circle = find(circles, "cId", c.param("cId"));
            if (circle == null || !user.equals(circle.get("userId").getAsString())) return answer("1020", "只有圈主可以修改圈子", "");
            if (title.isEmpty()) return answer("1020", "圈子名称不能为空", "");
            JsonObject same = find(circles, "cTitle", title);
            if (same != null && same != circle) return answer("1020", "圈子名称已存在", "");
            circle.addProperty("cState", c.intParam("cState", 1) == 3 ? 1 : c.intParam("cState", 1));
        }
        circle.addProperty("cTitle", title);
        circle.addProperty("cDescription", c.param("cDescription", ""));
        circle.addProperty("isValidate", "1".equals(c.param("isValidate")) ? 1 : 2);
        if (!c.files.isEmpty()) circle.addProperty("cPhoto", s.fileUrl(s.store(null, c.files.get(0))));
        return answer("0", "成功", circle.get("cId").getAsString());
    }

    /** A member's titled topic; its content is the writer's JSON {title, dataList: [{imagePath, title}]}. */
    static Map<String, Object> publish(BackendServer.Call c, JsonArray circles, JsonArray members, JsonArray topics) {
        JsonObject circle = find(circles, "cId", c.param("cirId"));
        if (circle == null) return answer(1, "圈子不存在", false);
        if (CircleRoutes.member(members, circle, c.param("userId", "")) == null) return answer(1, "加入圈子后才能发表话题", false);
        if (c.param("ctTitle", "").trim().isEmpty()) return answer(1, "请输入标题", false);
        JsonObject t = new JsonObject();
        t.addProperty("ctId", nextId(topics, "ctId"));
        for (String k : new String[]{"cirId", "userId", "ctTitle", "ctContent", "ctPhoto", "fromType"}) t.addProperty(k, c.param(k, ""));
        t.addProperty("ctTime", System.currentTimeMillis());
        topics.add(t);
        return answer(0, "发表成功", true);
    }

    static void register(final BackendServer s, final JsonArray circles, final JsonArray members, final JsonArray topics, final JsonArray users) {
        final JsonArray signs = s.rows("circle", "signs");
        final JsonArray comments = s.rows("circle", "comments");
        final JsonArray commentLikes = s.rows("circle", "commentLikes");
        final JsonArray collects = s.rows("circle", "collects");
        final JsonArray applies = s.rows("circle", "applies");
        final JsonArray blacks = s.rows("mine", "blacks"); // one blacklist with the chat room's (MineRoutes)
        final JsonArray concerns = s.rows("account", "concerns");

        // A circle's home page: the circle, the user's joinState (1 in, 2 not, 3 waiting) and a page of its topics.
        s.on("GET", WE + "wecir/wecircle", c -> {
            JsonObject circle = find(circles, "cId", c.param("cId"));
            if (circle == null) return answer("1", "圈子不存在", null);
            String user = c.param("userId", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : titled(findAll(topics, "cirId", c.param("cId")))) all.add(topic(t, user, s, circles, members, topics, users, comments, collects));
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("weCircle", CircleRoutes.view(circle, members, signs, users));
            params.put("joinState", joinState(circle, user, members, applies));
            params.put("circleTopics", page(all, c.intParam("pageId", 1), 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageNo", c.intParam("pageId", 1));
            data.put("totalRecord", all.size());
            data.put("totalPage", (all.size() + 9) / 10);
            data.put("params", params);
            return answer("0", "成功", data);
        });

        // Joining: at once, or an application when the circle asks for approval.
        s.on("POST", WE + "cirmem/circlemember", c -> {
            JsonObject circle = find(circles, "cId", c.param("wcId"));
            String user = c.param("userId", "");
            if (circle == null || find(users, "uid", user) == null) return answer("1", "圈子不存在", null);
            int state = joinState(circle, user, members, applies);
            if (state == 1) return answer("1082", "你已经加入了这个圈子", null);
            if (state == 3) return answer("1082", "你的申请正在审核中", null);
            JsonObject m = new JsonObject();
            m.addProperty("wcId", circle.get("cId").getAsInt());
            m.addProperty("userId", user);
            if (circle.get("isValidate").getAsInt() == 1) {
                applies.add(m);
                return answer("0", "已提交申请", null);
            }
            m.addProperty("cmId", nextId(members, "cmId"));
            m.addProperty("cmRole", 0);
            m.addProperty("cmJointime", System.currentTimeMillis());
            members.add(m);
            return answer("0", "加入成功", null);
        });

        s.on("POST", WE + "cirTop/circleTopic/upload", c -> {
            if (c.files.isEmpty()) return answer(1, "请选择图片", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("purl", s.fileUrl(s.store(null, c.files.get(0))));
            return answer(0, "上传成功", data);
        });

        // A topic's detail: its head and its content as text and picture blocks.
        s.on("GET", WE + "cirTop/circleTopic/coments", c -> {
            JsonObject t = find(topics, "ctId", c.param("id"));
            if (t == null) return answer(1, "话题不存在", null);
            JsonObject head = topic(t, c.param("userId", ""), s, circles, members, topics, users, comments, collects);
            JsonArray blocks = new JsonArray();
            try {
                for (JsonElement e : JsonParser.parseString(t.get("ctContent").getAsString()).getAsJsonObject().getAsJsonArray("dataList")) {
                    JsonObject b = new JsonObject();
                    JsonObject in = e.getAsJsonObject();
                    if (in.has("imagePath")) b.add("image", in.get("imagePath"));
                    if (in.has("title")) b.add("title", in.get("title"));
                    blocks.add(b);
                }
            } catch (RuntimeException notJson) {
                JsonObject b = new JsonObject();
                b.add("title", t.get("ctContent"));
                blocks.add(b);
            }
            JsonObject content = new JsonObject();
            content.add("dataLists", blocks);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("circleTopic", head);
            data.put("content", content);
            return answer(0, "成功", data);
        });

        // A page of a topic's comments (newest first), and adding or deleting one.
        s.on("GET", WE + "topicC/topicComment", c -> {
            String user = c.param("userId", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : findAll(comments, "ctId", c.param("ctId"))) all.add(comment(o, user, comments, commentLikes, users));
            Collections.reverse(all);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("topicCommentList", page(all, c.intParam("pageId", 1), 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("params", params);
            return answer(0, "成功", data);
        });
        s.on("POST", WE + "topicC/topicComment", c -> {
            JsonObject t = find(topics, "ctId", c.param("ctId"));
            String user = c.param("commentUser", "");
            if (t == null) return answer("1", "话题不存在", null);
            JsonObject circle = find(circles, "cId", t.get("cirId").getAsString());
            if (circle == null || CircleRoutes.member(members, circle, user) == null) return answer("1", "加入圈子后才能评论", null);
            if (c.param("tcContent", "").trim().isEmpty()) return answer("1", "评论不能为空", null);
            JsonObject o = new JsonObject();
            o.addProperty("tcId", nextId(comments, "tcId"));
            o.addProperty("ctId", t.get("ctId").getAsInt());
            o.addProperty("commentUser", user);
            o.addProperty("tcContent", c.param("tcContent"));
            o.addProperty("commentId", c.param("commentId", ""));
            o.addProperty("tcDate", System.currentTimeMillis());
            comments.add(o);
            if (!t.get("userId").getAsString().equals(user)) MineRoutes.commentNotice(s, t.get("userId").getAsString(), user, 7, c.param("tcContent"),
                    t.get(t.has("ctTitle") ? "ctTitle" : "ctContent").getAsString(), t.get("ctPhoto").getAsString()).add("recordId", t.get("ctId"));
            return answer("0", "评论成功", null);
        });
        s.on("DELETE", WE + "topicC/topicComment", c -> {
            JsonObject o = find(comments, "tcId", c.param("id"));
            if (o == null || !o.get("commentUser").getAsString().equals(c.param("userId"))) return answer("1", "只能删除自己的评论", null);
            comments.remove(o);
            return answer("0", "删除成功", null);
        });

        // A comment's like turns on or off.
        s.on("POST", WE + "topicclike/topiccommentlike", c -> {
            if (find(comments, "tcId", c.param("tcId")) == null) return answer("1", "评论不存在", null);
            JsonObject like = null;
            for (JsonObject o : findAll(commentLikes, "tcId", c.param("tcId"))) if (o.get("userId").getAsString().equals(c.param("userId"))) like = o;
            if (like != null) {
                commentLikes.remove(like);
                return answer("0", "取消点赞", 2);
            }
            like = new JsonObject();
            like.addProperty("tcId", c.intParam("tcId", 0));
            like.addProperty("userId", c.param("userId"));
            commentLikes.add(like);
            return answer("0", "点赞成功", 1);
        });

        // Collecting a topic (tId) and taking it back (id); "784" when already so.
        s.on("POST", WE + "coltop/collectTopic", c -> {
            if (find(topics, "ctId", c.param("tId")) == null) return answer("1", "话题不存在", null);
            if (collect(collects, c.param("tId"), c.param("userId")) != null) return answer("784", "已经收藏过了", null);
            JsonObject o = new JsonObject();
            o.addProperty("ctId", c.intParam("tId", 0));
            o.addProperty("userId", c.param("userId"));
            collects.add(o);
            return answer("0", "收藏成功", null);
        });
        s.on("DELETE", WE + "coltop/collectTopic", c -> {
            JsonObject o = collect(collects, c.param("id"), c.param("userId"));
            if (o == null) return answer("784", "还没有收藏", null);
            collects.remove(o);
            return answer("0", "取消收藏", null);
        });

        s.on("DELETE", WE + "cirTop/circleTopic", c -> {
            JsonObject t = find(topics, "ctId", c.param("ctId"));
            if (t == null || !t.get("userId").getAsString().equals(c.param("userId"))) return answer("1", "只能删除自己的话题", null);
            topics.remove(t);
            return answer("0", "删除成功", null);
        });

        // Topic lists: type 3 the newest, 1 those the user wrote, 2 those he commented on; with their page count.
        s.on("GET", WE + "cirTop/circleTopic/typep", c -> {
            String user = c.param("userId", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : titled(list(topics))) {
                String type = c.param("type", "3");
                boolean mine = t.get("userId").getAsString().equals(user);
                boolean answered = false;
                for (JsonObject o : findAll(comments, "ctId", t.get("ctId").getAsString())) answered |= o.get("commentUser").getAsString().equals(user);
                if (type.equals("3") || type.equals("1") && mine || type.equals("2") && answered) all.add(topic(t, user, s, circles, members, topics, users, comments, collects));
            }
            Collections.reverse(all);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("circleTopic", page(all, c.intParam("pageId", 1), 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("params", params);
            data.put("totalPage", (all.size() + 9) / 10);
            return answer("0", "成功", data);
        });

        // Searching: circles and topics whose title holds the words, or a page of either.
        s.on("GET", WE + "wecir/wecircle/title", c -> {
            String key = c.param("title", "");
            List<JsonObject> cs = new ArrayList<>(), ts = new ArrayList<>();
            for (JsonObject o : list(circles)) if (o.get("cTitle").getAsString().contains(key)) cs.add(row(o, members, topics));
            for (JsonObject t : titled(list(topics))) if (t.get("ctTitle").getAsString().contains(key)) ts.add(topic(t, c.param("userId", ""), s, circles, members, topics, users, comments, collects));
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("weCircle", cs);
            params.put("circleTopic", ts);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("params", params);
            return answer("0", "成功", data);
        });
        s.on("GET", WE + "cirTop/circleTopic/titlep", c -> {
            List<JsonObject> ts = new ArrayList<>();
            for (JsonObject t : titled(list(topics))) if (t.get("ctTitle").getAsString().contains(c.param("title", ""))) ts.add(topic(t, c.param("userId", ""), s, circles, members, topics, users, comments, collects));
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("circleTopic", page(ts, c.intParam("pageId", 1), 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("params", params);
            return answer("0", "成功", data);
        });

        // A user's page as the viewer (the userId header) sees it: profile, follows, blacklist, his circles.
        s.on("GET", WE + "user/homePage", c -> {
            // The chat room asks the same path with myUserId/hisUserId.
            String uid = c.param("hisUserId", c.param("userId", ""));
            JsonObject u = find(users, "uid", uid);
            if (u == null) return answer("1", "用户不存在", null);
            String viewer = c.param("myUserId", header(c, "userId"));
            JsonObject user = new JsonObject();
            for (String k : new String[]{"nickname", "avatar", "sex", "autonymState", "selfhoodSign", "provincec", "cityc", "districtc"}) user.add(k, u.get(k));
            boolean him = follows(concerns, viewer, uid), me = follows(concerns, uid, viewer);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject m : findAll(members, "userId", uid)) {
                JsonObject circle = find(circles, "cId", m.get("wcId").getAsString());
                if (circle == null) continue;
                JsonObject r = row(circle, members, topics);
                r.addProperty("diferenceType", 2);
                r.addProperty("homePageDate", m.get("cmJointime").getAsLong());
                records.add(r);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("user", user);
            params.put("conernState", him && me ? 3 : him ? 1 : 2);
            params.put("concernHim", findAll(concerns, "concernId", uid).size());
            params.put("heConcern", findAll(concerns, "userId", uid).size());
            params.put("isBlack", black(blacks, viewer, uid) == null ? 2 : 1);
            params.put("beIsBlack", black(blacks, uid, viewer) == null ? 2 : 1);
            params.put("hisRecords", page(records, c.intParam("pageId", 1), 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("params", params);
            return answer("0", "成功", data);
        });

        // The blacklist: the user's list and pulling someone in (beUserId); MineRoutes takes him out.
        s.on("GET", WE + "relb/relationblack", c -> answer("0", "成功", findAll(blacks, "userId", c.param("userId", ""))));
        s.on("POST", WE + "relb/relationblack", c -> {
            if (find(users, "uid", c.param("beUserId")) == null) return answer("1", "用户不存在", null);
            if (black(blacks, c.param("userId"), c.param("beUserId")) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", c.param("userId"));
                o.addProperty("beUserId", c.param("beUserId"));
                blacks.add(o);
            }
            return answer("0", "已加入黑名单", null);
        });
    }

    /** A circle as the legacy lists read it: every field as a value, with its topic count and last update. */
    private static JsonObject row(JsonObject circle, JsonArray members, JsonArray topics) {
        JsonObject v = circle.deepCopy();
        List<JsonObject> ts = titled(findAll(topics, "cirId", circle.get("cId").getAsString()));
        v.addProperty("cPeople", findAll(members, "wcId", circle.get("cId").getAsString()).size());
        v.addProperty("cTopicNum", ts.size());
        v.addProperty("cUpdate", ts.isEmpty() ? circle.get("cCreate").getAsLong() : ts.get(ts.size() - 1).get("ctTime").getAsLong());
        if (!v.has("cDescription")) v.addProperty("cDescription", "");
        return v;
    }

    private static List<JsonObject> titled(List<JsonObject> topics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) if (t.has("ctTitle")) out.add(t);
        return out;
    }

    /** A topic with its writer, its circle, counts, and the viewer's collect (likeState "1"/"2") and join state. */
    private static JsonObject topic(JsonObject t, String viewer, BackendServer s, JsonArray circles, JsonArray members, JsonArray topics,
                                    JsonArray users, JsonArray comments, JsonArray collects) {
        JsonObject v = t.deepCopy();
        JsonObject u = find(users, "uid", t.get("userId").getAsString());
        JsonObject weUser = new JsonObject();
        weUser.addProperty("uid", t.get("userId").getAsString());
        weUser.addProperty("nickname", u == null ? "" : u.get("nickname").getAsString());
        weUser.addProperty("avatar", u == null ? "" : u.get("avatar").getAsString());
        v.add("weUser", weUser);
        v.addProperty("ctTime", t.get("ctTime").getAsString());
        v.addProperty("ctComment", findAll(comments, "ctId", t.get("ctId").getAsString()).size());
        v.addProperty("praise", String.valueOf(findAll(collects, "ctId", t.get("ctId").getAsString()).size()));
        v.addProperty("likeState", collect(collects, t.get("ctId").getAsString(), viewer) == null ? "2" : "1");
        JsonObject circle = find(circles, "cId", t.get("cirId").getAsString());
        if (circle != null) {
            JsonObject wc = new JsonObject();
            wc.add("cTitle", circle.get("cTitle"));
            wc.add("cPhoto", circle.get("cPhoto"));
            v.add("weCircle", wc);
            v.addProperty("joinState", CircleRoutes.member(members, circle, viewer) == null ? "2" : "1");
        }
        return v;
    }

    private static JsonObject comment(JsonObject o, String viewer, JsonArray comments, JsonArray commentLikes, JsonArray users) {
        JsonObject v = o.deepCopy();
        JsonObject u = find(users, "uid", o.get("commentUser").getAsString());
        if (u != null) {
            JsonObject who = new JsonObject();
            for (String k : new String[]{"uid", "nickname", "avatar"}) who.add(k, u.get(k));
            v.add("comment", who);
        }
        List<JsonObject> likes = findAll(commentLikes, "tcId", o.get("tcId").getAsString());
        boolean liked = false;
        for (JsonObject l : likes) liked |= l.get("userId").getAsString().equals(viewer);
        v.addProperty("likeNum", likes.size());
        v.addProperty("likeState", liked ? 1 : 2);
        JsonObject parent = find(comments, "tcId", o.get("commentId").getAsString());
        if (parent != null) v.add("parentComment", comment(parent, viewer, new JsonArray(), commentLikes, users));
        return v;
    }

    private static int joinState(JsonObject circle, String user, JsonArray members, JsonArray applies) {
        if (CircleRoutes.member(members, circle, user) != null) return 1;
        for (JsonObject a : findAll(applies, "wcId", circle.get("cId").getAsString())) if (a.get("userId").getAsString().equals(user)) return 3;
        return 2;
    }

    private static JsonObject collect(JsonArray collects, String ctId, String user) {
        for (JsonObject o : findAll(collects, "ctId", ctId)) if (o.get("userId").getAsString().equals(user)) return o;
        return null;
    }

    private static JsonObject black(JsonArray blacks, String user, String other) {
        for (JsonObject o : findAll(blacks, "userId", user)) if (o.get("beUserId").getAsString().equals(other)) return o;
        return null;
    }

    private static boolean follows(JsonArray concerns, String user, String other) {
        for (JsonObject o : findAll(concerns, "userId", user)) if (o.get("concernId").getAsString().equals(other)) return true;
        return false;
    }

    private static String header(BackendServer.Call c, String name) {
        for (Map.Entry<String, List<String>> e : c.headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey()) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return "";
    }
}
