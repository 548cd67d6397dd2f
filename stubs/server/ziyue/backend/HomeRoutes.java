/*
 * Backend stand-in: the home tab's paths. qiniu-sdk video lists, details, comments, comment likes,
 * collects, watch later, not interested and search; the shop's ad slots; the
 * friends/match birthday of the signed-in user (read from the "userId" header). Envelope
 * {code: "0" | "1", msg, data}, as the home callers read it; the friends/match paths answer
 * {code: 200 | 400, message, data}. State: seed.json "home" (videos, categories, figures = the
 * pictures of the carousels and ranking tiles, comments, prizes = comment likes, focus = collects,
 * watchLater, dislikes, ads, births).
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.findAll;
import static ziyue.backend.BackendServer.list;
import static ziyue.backend.BackendServer.nextId;
import static ziyue.backend.BackendServer.page;

class HomeRoutes {

    static final String YH = "qiniu-sdk/";

    static void register(final BackendServer s) {
        final JsonArray videos = s.rows("home", "videos");
        final JsonArray categories = s.rows("home", "categories");
        final JsonArray figures = s.rows("home", "figures");
        final JsonArray comments = s.rows("home", "comments");
        final JsonArray prizes = s.rows("home", "prizes");
        final JsonArray focus = s.rows("home", "focus");
        final JsonArray later = s.rows("home", "watchLater");
        final JsonArray dislikes = s.rows("home", "dislikes");
        final JsonArray ads = s.rows("home", "ads");
        final JsonArray births = s.rows("home", "births");
        final JsonArray users = s.rows("account", "users");

        // type 1: the latest; 2: the most watched; 3: recommended for the user (by weight), less
        // what he marked not interested.
        s.on(YH + "video/queryvideo", c -> {
            String user = c.param("userId", "");
            int type = c.intParam("type", 3);
            List<JsonObject> all = list(videos);
            if (type == 1) {
                sort(all, "daysAgo", false);
            } else if (type == 2) {
                sort(all, "clickNum", true);
            } else {
                for (JsonObject d : findAll(dislikes, "uId", user)) all.remove(find(videos, "id", d.get("vId").getAsString()));
                sort(all, "weight", true);
            }
            return ok(views(focus, pageOf(c, all), user));
        });

        // type 1: this week's most watched, 2: this month's, 3: of all time.
        s.on(YH + "video/videorank", c -> {
            int type = c.intParam("type", 3);
            int days = type == 1 ? 7 : type == 2 ? 30 : Integer.MAX_VALUE;
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject v : list(videos)) if (v.get("daysAgo").getAsInt() < days) all.add(v);
            sort(all, "clickNum", true);
            return ok(views(focus, pageOf(c, all), c.param("userId", "")));
        });

        s.on(YH + "video/getVideoByCategory", c -> ok(views(focus, pageOf(c, findAll(videos, "videoType", c.param("categoryId"))), "")));

        s.on(YH + "video/videoCategory", c -> ok(pageOf(c, list(categories))));

        s.on(YH + "video/getVideoFigure", c -> ok(findAll(figures, "categoryId", c.param("categoryId"))));

        // Opening a video counts a view.
        s.on(YH + "video/getVideo", c -> {
            JsonObject v = find(videos, "id", c.param("videoId"));
            if (v == null) return answer("1", "视频不存在", null);
            v.addProperty("clickNum", v.get("clickNum").getAsInt() + 1);
            return ok(view(focus, v, c.param("userId", "")));
        });

        s.on(YH + "video/searchVideo", c -> {
            String key = c.param("searchName", "");
            List<JsonObject> found = new ArrayList<>();
            if (!key.isEmpty()) for (JsonObject v : list(videos)) if (v.get("name").getAsString().contains(key)) found.add(v);
            return ok(pageOf(c, found));
        });

        // Newest first; each with its writer, its like state for the user and the comment it answers.
        s.on(YH + "video/listVideoCommentAndReply", c -> {
            String user = c.param("userId", "");
            List<JsonObject> all = findAll(comments, "videoId", c.param("videoId"));
            Collections.reverse(all);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : pageOf(c, all)) {
                JsonObject o = comment(users, m);
                o.addProperty("isPrize", liked(prizes, user, m) ? 1 : 0);
                if (m.has("parentId")) {
                    JsonObject p = find(comments, "id", m.get("parentId").getAsString());
                    if (p != null) o.add("parent", comment(users, p));
                }
                out.add(o);
            }
            return ok(out);
        });

        s.on(YH + "video/insertComment", c -> {
            String user = c.param("userId", "");
            JsonObject v = find(videos, "id", c.param("videoId"));
            if (user.isEmpty()) return answer("1", "请先登录", null);
            if (v == null) return answer("1", "视频不存在", null);
            if (c.param("content", "").trim().isEmpty()) return answer("1", "请输入内容", null);
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId(comments, "id"));
            m.addProperty("videoId", v.get("id").getAsString());
            m.addProperty("userId", user);
            m.addProperty("content", c.param("content"));
            m.addProperty("praiseNum", 0);
            if (!c.param("parentId", "").isEmpty()) m.addProperty("parentId", c.param("parentId"));
            comments.add(m);
            v.addProperty("commentNum", v.get("commentNum").getAsInt() + 1);
            return answer("0", "评论成功", null);
        });

        // prize 1 likes the comment, 0 takes the like back.
        s.on(YH + "video/prizeVideo", c -> {
            String user = c.param("userId", "");
            JsonObject m = find(comments, "id", c.param("commentId"));
            if (user.isEmpty()) return answer("1", "请先登录", null);
            if (m == null) return answer("1", "评论不存在", null);
            boolean like = "1".equals(c.param("prize"));
            if (like == liked(prizes, user, m)) return answer("1", like ? "已经赞过了" : "还没有赞过", null);
            if (like) {
                prizes.add(pair("userId", user, "commentId", m.get("id").getAsString()));
            } else {
                prizes.remove(findPair(prizes, "userId", user, "commentId", m.get("id").getAsString()));
            }
            m.addProperty("praiseNum", m.get("praiseNum").getAsInt() + (like ? 1 : -1));
            return answer("0", like ? "点赞成功" : "取消点赞", null);
        });

        // focus 1 collects the video for the user, 0 takes it out of his collection.
        s.on(YH + "video/focusVideo", c -> {
            String user = c.param("userId", "");
            String id = c.param("videoId", "");
            if (user.isEmpty()) return answer("1", "请先登录", null);
            if (find(videos, "id", id) == null) return answer("1", "视频不存在", null);
            JsonObject row = findPair(focus, "userId", user, "videoId", id);
            if ("1".equals(c.param("focus"))) {
                if (row == null) focus.add(pair("userId", user, "videoId", id));
                return answer("0", "收藏成功", null);
            }
            focus.remove(row);
            return answer("0", "取消收藏", null);
        });

        s.on(YH + "wlater/insertwatchl", c -> {
            String user = c.param("uId", "");
            String id = c.param("vId", "");
            if (user.isEmpty()) return answer("1", "请先登录", null);
            if (find(videos, "id", id) == null) return answer("1", "视频不存在", null);
            if (findPair(later, "uId", user, "vId", id) != null) return answer("1", "已在稍后观看中", null);
            later.add(pair("uId", user, "vId", id));
            return answer("0", "已添加到稍后观看", null);
        });

        s.on(YH + "dislike/insertdislike", c -> {
            String user = c.param("uId", "");
            String id = c.param("vId", "");
            if (user.isEmpty()) return answer("1", "请先登录", null);
            if (find(videos, "id", id) == null) return answer("1", "视频不存在", null);
            if (findPair(dislikes, "uId", user, "vId", id) == null) {
                JsonObject row = pair("uId", user, "vId", id);
                row.addProperty("vType", c.param("vType", ""));
                dislikes.add(row);
            }
            return answer("0", "将减少此类推荐", null);
        });

        s.on("app-shop/adv/getAdvertisingOne", c -> ok(findAll(ads, "positionId", c.param("positionId"))));

        s.on("GET", "dayue/friends/match/userBirth/get/", c -> {
            JsonObject row = find(births, "userId", header(c, "userId"));
            return match(200, "ok", row);
        });

        s.on("POST", "dayue/friends/match/userBirth/save/", c -> {
            String user = header(c, "userId");
            if (find(users, "uid", user) == null) return match(400, "请先登录", null);
            JsonObject row = find(births, "userId", user);
            if (row == null) {
                births.add(row = new JsonObject());
                row.addProperty("userId", user);
            }
            if (!c.param("birth", "").isEmpty()) {
                String birth = c.param("birth");
                row.addProperty("birth", birth);
                row.addProperty("xingzuo", xingzuo(birth));
                row.addProperty("shengxiao", shengxiao(birth));
            }
            if (!c.param("sex", "").isEmpty()) row.addProperty("sex", c.param("sex"));
            return match(200, "保存成功", null);
        });
    }

    private static Map<String, Object> ok(Object data) {
        return answer("0", "成功", data);
    }

    private static Map<String, Object> match(int code, String message, Object data) {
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

    private static List<JsonObject> pageOf(BackendServer.Call c, List<JsonObject> all) {
        return page(all, c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    private static void sort(List<JsonObject> rows, final String key, final boolean descending) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int r = Integer.compare(a.get(key).getAsInt(), b.get(key).getAsInt());
                return descending ? -r : r;
            }
        });
    }

    /** The video as the lists show it: isfocus "1" when the user collected it. */
    private static JsonObject view(JsonArray focus, JsonObject v, String user) {
        JsonObject o = v.deepCopy();
        o.addProperty("isfocus", findPair(focus, "userId", user, "videoId", v.get("id").getAsString()) != null ? "1" : "0");
        return o;
    }

    private static List<JsonObject> views(JsonArray focus, List<JsonObject> rows, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows) out.add(view(focus, v, user));
        return out;
    }

    private static JsonObject comment(JsonArray users, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsInt());
        o.addProperty("content", m.get("content").getAsString());
        o.addProperty("praiseNum", m.get("praiseNum").getAsInt());
        JsonObject u = find(users, "uid", m.get("userId").getAsString());
        if (u != null) {
            JsonObject w = new JsonObject();
            w.add("avatar", u.get("avatar"));
            w.add("nickname", u.get("nickname"));
            w.add("username", u.get("username"));
            o.add("weUser", w);
        }
        return o;
    }

    private static boolean liked(JsonArray prizes, String user, JsonObject m) {
        return findPair(prizes, "userId", user, "commentId", m.get("id").getAsString()) != null;
    }

    private static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    private static JsonObject findPair(JsonArray rows, String k1, String v1, String k2, String v2) {
        for (JsonObject o : findAll(rows, k1, v1)) {
            if (o.has(k2) && v2.equals(o.get(k2).getAsString())) return o;
        }
        return null;
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The star sign of a "yyyy-MM-dd" birthday. */
    static String xingzuo(String birth) {
        String[] p = birth.split("-");
        int month = Integer.parseInt(p[1]), day = Integer.parseInt(p[2]);
        return SIGNS[day < SIGN_START[month - 1] ? month - 1 : month % 12];
    }

    /** The zodiac animal of the birth year (by calendar year). */
    static String shengxiao(String birth) {
        String animals = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
        int year = Integer.parseInt(birth.substring(0, 4));
        return String.valueOf(animals.charAt(((year - 1900) % 12 + 12) % 12));
    }
}
