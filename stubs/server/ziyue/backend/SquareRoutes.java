/*
 * Backend stand-in: the square paths (feed pages, publish with pictures, detail, comments and
 * replies, likes, deletions, search), and the follow paths (weConcern: follow, check, remove)
 * the square shares with the personal pages. Envelope {code: "0" | "1", msg, data}, as the
 * square callers read it. State: seed.json "square" (posts, comments, likes); follows are
 * account.concerns.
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

class SquareRoutes {

    static final String ROOT = "app-weserver-1.0/";
    static final int PAGE_SIZE = 10;

    static void register(final BackendServer s) {
        final JsonArray posts = s.rows("square", "posts");
        final JsonArray comments = s.rows("square", "comments");
        final JsonArray likes = s.rows("square", "likes");
        final JsonArray concerns = s.rows("account", "concerns");
        final JsonArray users = s.rows("account", "users");
        final SquareRoutes r = new SquareRoutes(posts, comments, likes, concerns, users);

        // type "1": every post; "2": posts of the authors the user follows; "3": the user's own.
        s.on("GET", ROOT + "wb/broadcast/page", c -> {
            String userId = c.param("userId"), type = c.param("type", "1");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : BackendServer.list(posts)) {
                String author = p.get("wbUser").getAsString();
                if (type.equals("2") && !r.follows(userId, author) || type.equals("3") && !author.equals(userId)) continue;
                found.add(r.post(p, userId));
            }
            return answer("0", "成功", params("weBroadcasts", BackendServer.page(newestFirst(found, "wbDate"), c.intParam("pageId", 1), PAGE_SIZE)));
        });

        s.on("GET", ROOT + "wb/broadcast/detail", c -> {
            JsonObject p = find(posts, "wbId", c.param("wbId"));
            return p == null ? answer("1", "广播不存在", null) : answer("0", "成功", r.post(p, c.param("userId")));
        });

        // A new post: its text and each picture part, kept as files and listed by URL.
        s.on("POST", ROOT + "wb/broadcast", c -> {
            List<String> pictures = new ArrayList<>();
            for (BackendServer.Upload u : c.files) pictures.add(s.fileUrl(s.store(null, u)));
            JsonObject p = new JsonObject();
            p.addProperty("wbId", BackendServer.nextId(posts, "wbId"));
            p.addProperty("wbUser", c.param("wbUser"));
            p.addProperty("wbContent", c.param("wbContent", ""));
            p.addProperty("wbPicture", String.join(",", pictures));
            p.addProperty("wbThumb", String.join(",", pictures));
            p.addProperty("wbDate", System.currentTimeMillis());
            p.addProperty("likeNum", 0);
            posts.add(p);
            return answer("0", "发表成功", r.post(p, c.param("wbUser")));
        });

        s.on("DELETE", ROOT + "wb/broadcast", c -> {
            JsonObject p = find(posts, "wbId", c.param("wbId"));
            if (p == null) return answer("1", "广播不存在", null);
            if (!p.get("wbUser").getAsString().equals(c.param("userId"))) return answer("1", "只能删除自己的广播", null);
            posts.remove(p);
            for (JsonObject o : findAll(comments, "wbId", c.param("wbId"))) comments.remove(o);
            for (JsonObject o : findAll(likes, "wbId", c.param("wbId"))) likes.remove(o);
            return answer("0", "删除成功", null);
        });

        // Posts whose text or author's nickname holds the keyword, in any case.
        s.on("GET", ROOT + "wb/broadcast/content", c -> {
            String key = c.param("content", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : BackendServer.list(posts)) {
                JsonObject author = r.user(p.get("wbUser").getAsString());
                if (p.get("wbContent").getAsString().toLowerCase().contains(key)
                        || author.has("nickname") && author.get("nickname").getAsString().toLowerCase().contains(key)) found.add(r.post(p, null));
            }
            return answer("0", "成功", params("broadcasts", BackendServer.page(newestFirst(found, "wbDate"), c.intParam("pageId", 1), PAGE_SIZE)));
        });

        s.on("GET", ROOT + "bccomments/comments/wbId", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : findAll(comments, "wbId", c.param("wbId"))) list.add(r.comment(o));
            return answer("0", "成功", params("broadcastComment", BackendServer.page(newestFirst(list, "bcDate"), c.intParam("pageId", 1), PAGE_SIZE)));
        });

        // A comment; with replyUser and parentBroad it answers another comment.
        s.on("POST", ROOT + "bccomments/comments", c -> {
            JsonObject p = find(posts, "wbId", c.param("wbId"));
            if (p == null) return answer("1", "广播不存在", null);
            JsonObject o = new JsonObject();
            o.addProperty("bcId", BackendServer.nextId(comments, "bcId"));
            o.addProperty("wbId", c.intParam("wbId", 0));
            o.addProperty("uid", c.param("commentUser"));
            o.addProperty("bcContent", c.param("bcContent", ""));
            o.addProperty("bcDate", System.currentTimeMillis());
            if (c.param("replyUser") != null) {
                o.addProperty("replyUser", c.param("replyUser"));
                o.addProperty("parentBroad", c.intParam("parentBroad", 0));
            }
            comments.add(o);
            if (!p.get("wbUser").getAsString().equals(c.param("commentUser"))) MineRoutes.commentNotice(s, p.get("wbUser").getAsString(), c.param("commentUser"),
                    5, c.param("bcContent", ""), p.get("wbContent").getAsString(), p.get("wbPicture").getAsString()).add("weId", p.get("wbId"));
            return answer("0", "评论成功", r.comment(o));
        });

        s.on("DELETE", ROOT + "bccomments/comments", c -> {
            JsonObject o = find(comments, "bcId", c.param("bcId"));
            if (o == null) return answer("1", "评论不存在", null);
            if (!o.get("uid").getAsString().equals(c.param("userId"))) return answer("1", "只能删除自己的评论", null);
            comments.remove(o);
            return answer("0", "删除成功", null);
        });

        // POST turns the user's like on or off ("data" 1 = now liked, 0 = not); DELETE takes it off.
        s.on(ROOT + "brolik/broadcastLike", c -> {
            JsonObject p = find(posts, "wbId", c.param("wbId"));
            if (p == null) return answer("1", "广播不存在", null);
            JsonObject like = r.like(c.param("wbId"), c.param("userId"));
            if (like != null) likes.remove(like);
            boolean liked = like == null && c.method.equals("POST");
            if (liked) {
                like = new JsonObject();
                like.addProperty("wbId", c.intParam("wbId", 0));
                like.addProperty("userId", c.param("userId"));
                likes.add(like);
            }
            p.addProperty("likeNum", p.get("likeNum").getAsInt() + (liked ? 1 : like != null ? -1 : 0));
            return answer("0", liked ? "点赞成功" : "已取消", liked ? 1 : 0);
        });

        s.on(ROOT + "weConcern/insert.do", c -> {
            String userId = c.param("userId"), concernId = c.param("concernId");
            if (userId == null || concernId == null) return answer("1", "参数错误", null);
            if (!r.follows(userId, concernId)) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", userId);
                o.addProperty("concernId", concernId);
                concerns.add(o);
            }
            return answer("0", "关注成功", null);
        });

        s.on(ROOT + "weConcern/isConcern.do", c ->
                r.follows(c.param("userId"), c.param("concernId")) ? answer("0", "已关注", null) : answer("1", "未关注", null));

        // weConcern/delete (the followed user as concernId) or weConcern/delete/<concernId>.
        s.on(ROOT + "weConcern/delete*", c -> {
            String concernId = c.rest.replaceFirst("^/", "").isEmpty() ? c.param("concernId") : c.rest.replaceFirst("^/", "");
            JsonObject o = r.concern(c.param("userId"), concernId);
            if (o != null) concerns.remove(o);
            return answer("0", "取消关注", null);
        });
    }

    private final JsonArray posts, comments, likes, concerns, users;

    private SquareRoutes(JsonArray posts, JsonArray comments, JsonArray likes, JsonArray concerns, JsonArray users) {
        this.posts = posts;
        this.comments = comments;
        this.likes = likes;
        this.concerns = concerns;
        this.users = users;
    }

    private boolean follows(String userId, String concernId) {
        return concern(userId, concernId) != null;
    }

    private JsonObject concern(String userId, String concernId) {
        for (JsonObject o : findAll(concerns, "userId", userId)) {
            if (o.get("concernId").getAsString().equals(concernId)) return o;
        }
        return null;
    }

    private JsonObject like(String wbId, String userId) {
        for (JsonObject o : findAll(likes, "wbId", wbId)) {
            if (o.get("userId").getAsString().equals(userId)) return o;
        }
        return null;
    }

    /** uid, nickname and avatar of a user (only the uid when unknown). */
    private JsonObject user(String uid) {
        JsonObject v = new JsonObject();
        v.addProperty("uid", uid);
        JsonObject u = find(users, "uid", uid);
        if (u != null) {
            v.add("nickname", u.get("nickname"));
            v.add("avatar", u.get("avatar"));
        }
        return v;
    }

    /** A post as the viewer sees it: author, counts, liked and followed flags, newest comments. */
    private JsonObject post(JsonObject p, String viewer) {
        JsonObject v = p.deepCopy();
        String wbId = p.get("wbId").getAsString(), author = p.get("wbUser").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : findAll(comments, "wbId", wbId)) list.add(comment(o));
        JsonArray cl = new JsonArray();
        for (JsonObject o : newestFirst(list, "bcDate")) cl.add(o);
        v.add("sendUser", user(author));
        v.addProperty("commentNum", list.size());
        v.add("broadcastCommentList", cl);
        v.addProperty("liked", viewer != null && like(wbId, viewer) != null);
        v.addProperty("concern", viewer != null && follows(viewer, author));
        return v;
    }

    /** A comment with its author, the user it answers and the comment it answers. */
    private JsonObject comment(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("comment", user(o.get("uid").getAsString()));
        v.remove("parentBroad");
        if (o.has("replyUser")) {
            v.add("reply", user(o.get("replyUser").getAsString()));
            JsonObject parent = find(comments, "bcId", o.get("parentBroad").getAsString());
            if (parent != null) {
                JsonObject pv = new JsonObject();
                pv.addProperty("bcContent", parent.get("bcContent").getAsString());
                pv.add("comment", user(parent.get("uid").getAsString()));
                v.add("parentBroad", pv);
            }
        }
        return v;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, final String dateKey) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get(dateKey).getAsLong(), a.get(dateKey).getAsLong());
            }
        });
        return list;
    }

    private static Map<String, Object> params(String key, List<JsonObject> rows) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put(key, rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("params", inner);
        return data;
    }
}
