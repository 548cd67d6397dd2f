/*
 * Backend stand-in: the live paths (carousel, lists by type and by sign, followed hosts' lives,
 * one broadcast, follow a host, room viewers, creating and closing a stream) and the gift paths
 * (gift list, sending a gift, which spends the sender's wallet coins). Envelope {code: "0" | other,
 * msg, data}, as the live presenters read it.
 * State: seed.json "live" (signs, lives, figures, gifts); follows are account.concerns, wallets
 * mine.wallets.
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.list;

class LiveRoutes {

    static final String YH = "qiniu-sdk/";
    static final String ROOT = "app-weserver-1.0/";
    /** Sending a gift with too few coins in the wallet (SendGiftPresenterImpl.NO_MONEY). */
    static final String NO_MONEY = "1001";

    private final JsonArray signs, lives, users, concerns;
    /** Who polled each room's viewer list, i.e. who is watching it. */
    private final Map<String, Set<String>> viewers = new LinkedHashMap<>();

    private LiveRoutes(BackendServer s) {
        signs = s.rows("live", "signs");
        lives = s.rows("live", "lives");
        users = s.rows("account", "users");
        concerns = s.rows("account", "concerns");
    }

    static void register(final BackendServer s) {
        final LiveRoutes r = new LiveRoutes(s);
        final JsonArray figures = s.rows("live", "figures");
        final JsonArray gifts = s.rows("live", "gifts");
        final JsonArray wallets = s.rows("mine", "wallets");

        s.on("GET", YH + "liveBroad/getLiveFigure", c -> answer("0", "成功", figures));

        // type "1": every open live, newest first (paged); "5": the recommended ones (paged), each
        // carrying palyNumber, the count of open lives.
        s.on("GET", YH + "liveBroad/getLiveBroad", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : r.open(null)) {
                if ("5".equals(c.param("type")) && !(l.has("recommend") && l.get("recommend").getAsBoolean())) continue;
                found.add(0, r.seen(l, c.param("userId")));
            }
            for (JsonObject l : found) l.addProperty("palyNumber", String.valueOf(r.open(null).size()));
            return answer("0", "成功", BackendServer.page(found, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
        });

        // getLive "1": the signs with their open lives; otherwise the signs alone (to choose from).
        s.on("GET", YH + "liveBroad/getLiveBroadBySign", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sign : list(r.signs)) {
                JsonObject o = sign.deepCopy();
                JsonArray broad = new JsonArray();
                if ("1".equals(c.param("getLive"))) for (JsonObject l : r.open(sign.get("id").getAsString())) broad.add(l);
                o.add("liveBroad", broad);
                o.addProperty("palyNumber", String.valueOf(broad.size()));
                out.add(o);
            }
            return answer("0", "成功", out);
        });

        // signId "0": every open live.
        s.on("GET", YH + "liveBroad/getLiveBroadBySignId", c -> {
            String sign = "0".equals(c.param("signId")) ? null : c.param("signId", "");
            return answer("0", "成功", BackendServer.page(r.open(sign), c.intParam("pageNo", 1), c.intParam("pageSize", 30)));
        });

        s.on("GET", YH + "liveBroad/getLiveBroadByMyFocus", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : r.open(null)) if (r.follows(c.param("userId"), l.get("userId").getAsString())) found.add(r.seen(l, c.param("userId")));
            return answer("0", "成功", found);
        });

        s.on("GET", YH + "liveBroad/getliveBroadById", c -> {
            JsonObject l = find(r.lives, "id", c.param("broadId"));
            return l == null ? answer("1", "直播不存在", null) : answer("0", "成功", l);
        });

        // Follows the broadcast's host (focus "1").
        s.on("GET", YH + "liveBroad/focusLiveBroad", c -> {
            JsonObject l = find(r.lives, "id", c.param("broadId"));
            String userId = c.param("userId");
            if (l == null || userId == null) return answer("1", "直播不存在", null);
            String host = l.get("userId").getAsString();
            if ("1".equals(c.param("focus")) && !r.follows(userId, host)) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", userId);
                o.addProperty("concernId", host);
                r.concerns.add(o);
            }
            return answer("0", "关注成功", null);
        });

        // The caller polls from inside the room, so it counts as one of its viewers.
        s.on("GET", YH + "liveStream/getUserList", c -> {
            String roomId = c.param("roomId", "");
            Set<String> in = r.viewers.get(roomId);
            if (in == null) r.viewers.put(roomId, in = new LinkedHashSet<>());
            if (c.param("userId") != null) in.add(c.param("userId"));
            List<JsonObject> out = new ArrayList<>();
            for (String uid : in) {
                JsonObject u = find(r.users, "uid", uid);
                if (u == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("uid", uid);
                p.add("nickname", u.get("nickname"));
                p.add("avatar", u.get("avatar"));
                p.add("autonymState", u.get("autonymState"));
                out.add(p);
            }
            return answer("0", "成功", BackendServer.page(out, 1, c.intParam("pageSize", 20)));
        });

        // Anchors only (autonymState 3). Without liveName it is the anchor check; with it, a new
        // stream: its push URL and chat room.
        s.on("POST", YH + "liveStream/createStream", c -> {
            JsonObject u = find(r.users, "uid", c.param("userId"));
            if (u == null || !u.has("autonymState") || u.get("autonymState").getAsInt() != 3) return answer("1", "你还不是主播", null);
            if (c.param("liveName") == null) return answer("0", "成功", null);
            JsonObject sign = find(r.signs, "id", c.param("sign"));
            if (sign == null) return answer("1", "请选择标签", null);
            int id = BackendServer.nextId(r.lives, "id");
            String key = "stream-" + id;
            String host = s.url.replaceFirst("^http://", "").replaceFirst("/$", "");
            JsonObject l = new JsonObject();
            l.addProperty("id", id);
            l.addProperty("hostId", u.get("uid").getAsString());
            l.addProperty("userId", u.get("uid").getAsString());
            l.add("hostName", u.get("nickname"));
            l.add("hostPicture", u.get("avatar"));
            l.addProperty("roomId", "room-" + id);
            l.addProperty("liveName", c.param("liveName"));
            l.addProperty("liveType", c.intParam("liveType", 2));
            l.addProperty("sign", c.param("sign"));
            l.add("signName", sign.get("name"));
            l.addProperty("clickNum", 0);
            l.addProperty("liveKey", key);
            l.addProperty("pushUrl", "rtmp://" + host + "/live/" + key);
            l.addProperty("rmtpPullUrl", "rtmp://" + host + "/live/" + key);
            l.addProperty("hlsPullUrl", s.url + "live/" + key + ".m3u8");
            l.addProperty("playStart", System.currentTimeMillis());
            if (c.param("circleId") != null) l.addProperty("circleId", c.param("circleId"));
            r.lives.add(l);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pushUrl", l.get("pushUrl").getAsString());
            data.put("roomId", l.get("roomId").getAsString());
            return answer("0", "成功", data);
        });

        // Ends the stream: the live leaves the lists; answers its summary.
        s.on("GET", YH + "liveStream/closeStream", c -> {
            JsonObject l = find(r.lives, "liveKey", c.param("key"));
            if (l == null) return answer("1", "直播不存在", null);
            if (!l.has("playEnd")) l.addProperty("playEnd", System.currentTimeMillis());
            Set<String> in = r.viewers.get(l.get("roomId").getAsString());
            JsonObject o = l.deepCopy();
            o.addProperty("clickNum", Math.max(l.get("clickNum").getAsInt(), in == null ? 0 : in.size()));
            o.addProperty("sumWeMoney", l.has("sumWeMoney") ? l.get("sumWeMoney").getAsInt() : 0);
            o.addProperty("prizeNum", l.has("prizeNum") ? l.get("prizeNum").getAsInt() : 0);
            return answer("0", "成功", o);
        });

        s.on("GET", ROOT + "weGift/gifts", c -> answer("0", "成功", gifts));

        // Spends price × count from the sender's wallet (wnId) and credits the host's live.
        s.on("POST", ROOT + "mygft/gifts", c -> {
            JsonObject gift = find(gifts, "giftId", c.param("giftId"));
            JsonObject wallet = find(wallets, "wnId", c.param("wnId"));
            int num = c.intParam("giftNum", 0);
            if (gift == null || wallet == null || num <= 0) return answer("1", "参数错误", null);
            if (!c.param("fromUser", "").equals(wallet.get("userId").getAsString())) return answer("1", "钱包不属于送礼人", null);
            long cost = (long) gift.get("giftPrice").getAsInt() * num;
            int money = wallet.get("weMoney").getAsInt();
            if (money < cost) return answer(NO_MONEY, "余额不足", null);
            wallet.addProperty("weMoney", money - cost);
            MineRoutes.coinRow(s, wallet.get("wnId").getAsInt(), 2, 0, (int) cost);
            JsonObject l = find(r.lives, "id", c.param("liveBroadId"));
            if (l != null) {
                l.addProperty("sumWeMoney", (l.has("sumWeMoney") ? l.get("sumWeMoney").getAsLong() : 0) + cost);
                l.addProperty("prizeNum", (l.has("prizeNum") ? l.get("prizeNum").getAsInt() : 0) + num);
            }
            return answer("0", "赠送成功", null);
        });
    }

    /** The open lives (not closed), of one sign or (null) all. */
    private List<JsonObject> open(String sign) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list(lives)) {
            if (l.has("playEnd") || sign != null && !sign.equals(l.get("sign").getAsString())) continue;
            out.add(l);
        }
        return out;
    }

    /** A copy of a live with isFocus: "1" when the viewer follows its host. */
    private JsonObject seen(JsonObject l, String viewer) {
        JsonObject o = l.deepCopy();
        o.addProperty("isFocus", follows(viewer, l.get("userId").getAsString()) ? "1" : "0");
        return o;
    }

    private boolean follows(String userId, String concernId) {
        for (JsonObject o : list(concerns)) {
            if (o.get("userId").getAsString().equals(userId) && o.get("concernId").getAsString().equals(concernId)) return true;
        }
        return false;
    }
}
