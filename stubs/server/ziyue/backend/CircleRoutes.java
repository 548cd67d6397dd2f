/*
 * Backend stand-in: the circle paths. A user's circles, create or change a circle (cover upload),
 * its detail, leaving it, its members, the hot labels, searching circles by title or label, the
 * recommended circles, a dynamic's photo and posting a dynamic; the video upload token and the
 * points a post earns. Envelope {code: 200, msg, data} as the circle callers read it (the token:
 * code "200"; the points: {code, message, data}). State: seed.json "circle" (circles, members,
 * signs = labels, topics = posted dynamics, points); nicknames and avatars from "account" users.
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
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

class CircleRoutes {

    static final String WE = "app-weserver-1.0/";

    static void register(final BackendServer s) {
        final JsonArray circles = s.rows("circle", "circles");
        final JsonArray members = s.rows("circle", "members");
        final JsonArray signs = s.rows("circle", "signs");
        final JsonArray topics = s.rows("circle", "topics");
        final JsonArray points = s.rows("circle", "points");
        final JsonArray users = s.rows("account", "users");

        // The circles the user made and those he joined.
        s.on("GET", WE + "wecir/wecircle/homepage", c -> {
            String user = c.param("userId", "");
            List<JsonObject> made = new ArrayList<>(), joined = new ArrayList<>();
            for (JsonObject m : findAll(members, "userId", user)) {
                JsonObject circle = find(circles, "cId", m.get("wcId").getAsString());
                if (circle != null) (user.equals(circle.get("userId").getAsString()) ? made : joined).add(view(circle, members, signs, users));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vMyCircleList", made);
            data.put("myJoinCicleList", joined);
            data.put("params", CircleLegacyRoutes.tab(user, circles, members, topics));
            return ok(data);
        });

        // cId 0: a new circle of the user (he is its first member); else a change of his circle.
        s.on("POST", WE + "wecir/wecircle", c -> {
            if (c.params.containsKey("cDescription")) return CircleLegacyRoutes.saveCircle(s, c, circles, members, users);
            String user = c.param("userId", "");
            if (find(users, "uid", user) == null) return answer(400, "请先登录", null);
            if (c.param("cTitle", "").isEmpty()) return answer(400, "请输入圈子名称", null);
            JsonObject circle;
            if (c.intParam("cId", 0) == 0) {
                for (JsonObject o : list(circles)) {
                    if (o.get("cTitle").getAsString().equals(c.param("cTitle"))) return answer(400, "圈子名称已存在", null);
                }
                if (c.files.isEmpty()) return answer(400, "请添加圈子封面", null);
                circles.add(circle = new JsonObject());
                circle.addProperty("cId", nextId(circles, "cId"));
                circle.addProperty("userId", user);
                circle.addProperty("cDescription", "");
                circle.addProperty("isValidate", 2);
                circle.addProperty("cState", 1);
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
                if (circle == null) return answer(400, "圈子不存在", null);
                if (!user.equals(circle.get("userId").getAsString())) return answer(400, "只有圈主可以修改圈子", null);
            }
            circle.addProperty("cTitle", c.param("cTitle"));
            circle.addProperty("cType", c.intParam("cType", 0));
            circle.addProperty("signs", c.param("signs", ""));
            if (!c.files.isEmpty()) circle.addProperty("cPhoto", s.fileUrl(s.store(null, c.files.get(0))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cId", circle.get("cId").getAsInt());
            return answer(200, "成功", data);
        });

        // joinState 1: the user is a member.
        s.on("GET", WE + "wecir/wecircle/detail", c -> {
            JsonObject circle = find(circles, "cId", c.param("cId"));
            if (circle == null) return answer(400, "圈子不存在", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("weCircle", view(circle, members, signs, users));
            data.put("joinState", member(members, circle, c.param("userId", "")) == null ? 2 : 1);
            return ok(data);
        });

        // Leaving a circle; its maker can't leave it.
        s.on("DELETE", WE + "cirmem/deleteCirclemember", c -> {
            JsonObject circle = find(circles, "cId", c.param("wcId"));
            if (circle == null) return answer(400, "圈子不存在", null);
            if (circle.get("userId").getAsString().equals(c.param("userId"))) return answer(400, "圈主不能退出圈子", null);
            JsonObject m = member(members, circle, c.param("userId", ""));
            if (m == null) return answer(400, "你不在这个圈子里", null);
            members.remove(m);
            return answer(200, "退出成功", null);
        });

        // A page of the members whose nickname holds nickName (any case).
        s.on("GET", WE + "cirmem/circlemember/wcId", c -> {
            String key = c.param("nickName", "").toLowerCase();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : findAll(members, "wcId", c.param("wcId"))) {
                JsonObject u = find(users, "uid", m.get("userId").getAsString());
                if (u == null || !u.get("nickname").getAsString().toLowerCase().contains(key)) continue;
                JsonObject row = m.deepCopy();
                row.addProperty("nickName", u.get("nickname").getAsString());
                row.addProperty("avatar", u.get("avatar").getAsString());
                row.addProperty("autonymState", u.get("autonymState").getAsInt());
                all.add(row);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("vCircleMember", page(all, c.intParam("pageId", 1), c.intParam("pageSize", 20)));
            return ok(wrap(params));
        });

        s.on("GET", WE + "circle/sign/select", c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("weCircleSignList", signs);
            return ok(data);
        });

        s.on("GET", WE + "wecir/wecircle/titlep", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list(circles)) {
                if (o.get("cTitle").getAsString().contains(c.param("title", "")) && o.get("cState").getAsInt() == 2) all.add(view(o, members, signs, users));
            }
            return ok(wrap(weCircle(page(all, c.intParam("pageId", 1), 10))));
        });

        s.on("GET", WE + "wecir/wecircle/signId", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list(circles)) {
                if (("," + o.get("signs").getAsString() + ",").contains("," + c.param("signId") + ",") && o.get("cState").getAsInt() == 2) all.add(view(o, members, signs, users));
            }
            return ok(wrap(weCircle(page(all, c.intParam("pageId", 1), 10))));
        });

        // The public approved circles, the most members first.
        s.on("GET", WE + "wecir/getRecommendWecircle", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : list(circles)) if (o.get("cType").getAsInt() == 0 && o.get("cState").getAsInt() == 2) all.add(view(o, members, signs, users));
            Collections.sort(all, (a, b) -> b.get("cPeople").getAsInt() - a.get("cPeople").getAsInt());
            return ok(page(all, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
        });

        s.on("POST", WE + "cirTop/circleTopic/photo", c -> {
            if (c.files.isEmpty()) return answer(400, "请选择图片", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("purl", s.fileUrl(s.store(null, c.files.get(0))));
            return answer(200, "成功", data);
        });

        // A member's dynamic: a text with a photo or a video (and its cover).
        s.on("POST", WE + "cirTop/circleTopic", c -> {
            if (c.params.containsKey("ctTitle")) return CircleLegacyRoutes.publish(c, circles, members, topics);
            JsonObject circle = find(circles, "cId", c.param("cirId"));
            if (circle == null) return answer(400, "圈子不存在", null);
            if (member(members, circle, c.param("userId", "")) == null) return answer(400, "加入圈子后才能发布", null);
            JsonObject t = new JsonObject();
            t.addProperty("ctId", nextId(topics, "ctId"));
            for (String k : new String[]{"cirId", "userId", "ctContent", "ctPhoto", "videoUrl", "videoCover", "fromType"}) {
                t.addProperty(k, c.param(k, ""));
            }
            t.addProperty("ctTime", System.currentTimeMillis());
            topics.add(t);
            return answer(200, "发布成功", null);
        });

        CircleLegacyRoutes.register(s, circles, members, topics, users);

        // A Qiniu upload token (access key : sign : policy with scope and deadline) for the upload
        // zone (this server), good for an hour.
        s.on("GET", "qiniu-sdk/video/getUploadVideoToken", c -> {
            // Qiniu's own upload tokens are access key, then the URL-safe Base64 HMAC-SHA1 of the
            // encoded policy under the secret key, then the encoded policy. Here the first part is
            // fixed text and the middle part is only the hex of System.nanoTime(), not a
            // signature. The encoded policy is built as Qiniu lays it out, with its bucket scope
            // and a deadline 3600 seconds ahead.
            String policy = "{\"scope\":\"ziyue\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            return answer("200", "成功", "stand-in:" + Long.toHexString(System.nanoTime()) + ":" + encoded);
        });

        s.on("POST", "dayue/friends/match/addjf/*", c -> {
            String user = header(c, "userId");
            if (find(users, "uid", user) == null) return points(400, "请先登录", null);
            JsonObject row = find(points, "userId", user);
            if (row == null) {
                points.add(row = new JsonObject());
                row.addProperty("userId", user);
                row.addProperty("jf", 0);
            }
            row.addProperty("jf", row.get("jf").getAsInt() + Integer.parseInt(c.rest));
            return points(200, "成功", row.get("jf").getAsInt());
        });
    }

    /** A circle as the app reads it: its members counted, its labels and its maker. */
    static JsonObject view(JsonObject circle, JsonArray members, JsonArray signs, JsonArray users) {
        JsonObject v = circle.deepCopy();
        v.addProperty("cPeople", findAll(members, "wcId", circle.get("cId").getAsString()).size());
        if (!v.has("cUpdate")) v.addProperty("cUpdate", circle.get("cCreate").getAsLong());
        JsonArray labels = new JsonArray();
        for (String id : circle.get("signs").getAsString().split(",")) {
            JsonObject label = find(signs, "id", id);
            if (label != null) labels.add(label);
        }
        v.add("signs", labels);
        JsonObject maker = find(users, "uid", circle.get("userId").getAsString());
        if (maker != null) {
            JsonObject weUser = new JsonObject();
            for (String k : new String[]{"uid", "nickname", "avatar"}) weUser.add(k, maker.get(k));
            v.add("weUser", weUser);
        }
        return v;
    }

    static JsonObject member(JsonArray members, JsonObject circle, String user) {
        for (JsonObject m : findAll(members, "wcId", circle.get("cId").getAsString())) {
            if (m.get("userId").getAsString().equals(user)) return m;
        }
        return null;
    }

    private static Map<String, Object> weCircle(List<JsonObject> rows) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("weCircle", rows);
        return params;
    }

    private static Map<String, Object> wrap(Map<String, Object> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("params", params);
        return data;
    }

    private static Map<String, Object> ok(Object data) {
        return answer(200, "成功", data);
    }

    private static Map<String, Object> points(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static String header(BackendServer.Call c, String name) {
        for (Map.Entry<String, List<String>> e : c.headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey()) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return "";
    }
}
