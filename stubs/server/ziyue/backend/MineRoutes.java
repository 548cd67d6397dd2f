/*
 * Backend stand-in: the "mine" paths of the first group: phone change by SMS code, first password
 * and password change, shipping addresses (list, add, edit, default, delete), anchor verification
 * with its photos, points and the login time. Envelopes as their callers read them: {code, msg}
 * with 200 (phone, passwords) or 0 (addresses, verification); {code, message, data} for the
 * NewServiceUrl paths. State: seed.json "mine1" (addresses, autonyms); users from "account",
 * points from "circle". Then the wallet (balance, We-coin and points statements, recharge orders
 * left unpaid, withdrawals), the message center with circle join requests and its unread count,
 * and the chat room's blacklist, on seed.json "mine". Then follows and fans (account.concerns), the user's own videos
 * and the record of an upload, watch history (mine3.history), collected videos (home.focus) and
 * watch later (home.watchLater), collected goods (mall.collects) and topics (circle.collects),
 * orders (mall.orders) and their ratings (into mall.comments).
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.findAll;

/**
 * Serves the app's phone and password changes, shipping addresses, identity verification, wallet,
 * message center, blacklist, follow lists, video lists and orders from JSON rows that
 * BackendServer keeps in memory, changing those rows in place so later requests see each change.
 * register wires its own paths and then calls followsVideosOrders and registerWallet for the rest.
 * coinRow and commentNotice are package-visible, so other route classes can add statement lines
 * and comment notices. Most handlers look a row up by a string field, check that it belongs to the
 * calling user, and reply through answer, or through match for the two paths keyed by a userId
 * header. Lists are cut into pages by BackendServer.page, ten rows a page unless a pageSize is
 * sent.
 */
class MineRoutes {

    static final String ROOT = "app-weserver-1.0/";
    static final String SHOP = "app-shop/";

    static void register(final BackendServer s) {
        final JsonArray users = s.rows("account", "users");
        final JsonArray addresses = s.rows("mine1", "addresses");
        final JsonArray autonyms = s.rows("mine1", "autonyms");
        final JsonArray points = s.rows("circle", "points");
        followsVideosOrders(s);

        s.on("POST", ROOT + "user/updatephone", c -> {
            JsonObject u = find(users, "uid", c.param("uid"));
            String newMobile = c.param("newMobile", "");
            if (u == null || !u.get("mobile").getAsString().equals(c.param("oldMobile"))) return answer(400, "原手机号不符", null);
            if (find(users, "mobile", newMobile) != null) return answer(400, "该手机号已被使用", null);
            if (!AccountRoutes.checkCode(AccountRoutes.CODES, newMobile, c.param("vCode"))) return answer(400, "验证码错误", null);
            u.addProperty("mobile", newMobile);
            return answer(200, "修改成功", null);
        });

        s.on("POST", ROOT + "user/setpass", c -> {
            JsonObject u = find(users, "mobile", c.param("mobile"));
            if (u == null) return answer(400, "用户不存在", null);
            if ("1".equals(u.get("has_password").getAsString())) return answer(400, "已设置过密码", null);
            if (c.param("password", "").length() < 6) return answer(400, "密码至少6位", null);
            u.addProperty("password", c.param("password"));
            u.addProperty("has_password", "1");
            return answer(200, "设置成功", null);
        });

        s.on("POST", ROOT + "user/changepass", c -> {
            JsonObject u = find(users, "mobile", c.param("mobile"));
            if (u == null) return answer(400, "用户不存在", null);
            if (!u.get("password").getAsString().equals(c.param("oldPassword"))) return answer(400, "原密码错误", null);
            if (c.param("newPassword", "").length() < 6) return answer(400, "密码至少6位", null);
            u.addProperty("password", c.param("newPassword"));
            return answer(200, "修改成功", null);
        });

        // The user's addresses, the default one first.
        s.on("GET", SHOP + "shopAddress/address", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : findAll(addresses, "userId", c.param("userId"))) {
                if ("1".equals(a.get("isDefault").getAsString())) found.add(0, a);
                else found.add(a);
            }
            return answer(0, "请求成功", found);
        });

        s.on("POST", SHOP + "shopAddress/address", c -> {
            if (find(users, "uid", c.param("userId")) == null) return answer(1, "用户不存在", null);
            JsonObject a = new JsonObject();
            a.addProperty("addressId", BackendServer.nextId(addresses, "addressId"));
            a.addProperty("userId", c.param("userId"));
            a.addProperty("isDefault", "0");
            addresses.add(a);
            edit(addresses, a, c);
            return answer(0, "添加成功", true);
        });

        // An edit of the fields sent, or only isDefault (set as default).
        s.on("POST", SHOP + "shopAddress/updateaddress", c -> {
            JsonObject a = find(addresses, "addressId", c.param("addressId"));
            if (a == null || !a.get("userId").getAsString().equals(c.param("userId"))) return answer(1, "地址不存在", false);
            edit(addresses, a, c);
            return answer(0, "修改成功", true);
        });

        s.on("DELETE", SHOP + "shopAddress/address", c -> {
            JsonObject a = find(addresses, "addressId", c.param("id"));
            if (a == null || !a.get("userId").getAsString().equals(c.param("userId"))) return answer(1, "地址不存在", false);
            addresses.remove(a);
            return answer(0, "删除成功", true);
        });

        s.on("GET", ROOT + "autoA/autonymAppro", c -> {
            JsonObject a = find(autonyms, "userId", c.param("userId"));
            return a == null ? answer(1, "尚未提交认证", null) : answer(0, "请求成功", a);
        });

        // An application with both ID photos and the SMS code sent to the card's phone; it waits for review (auditState 1).
        s.on("POST", ROOT + "autoA/autonymAppro", c -> {
            String userId = c.param("userId", "");
            if (find(users, "uid", userId) == null) return answer(1, "用户不存在", null);
            if (c.files.size() < 2) return answer(1, "请上传身份证正反面照片", null);
            if (!AccountRoutes.checkCode(AccountRoutes.CODES, c.param("obligatePhone", ""), c.param("vcode"))) return answer(1, "验证码错误", null);
            JsonObject a = find(autonyms, "userId", userId);
            if (a == null) autonyms.add(a = new JsonObject());
            a.addProperty("userId", userId);
            for (String k : new String[]{"aaName", "idNumber", "mobilePhone", "cardId", "obligatePhone"}) {
                a.addProperty(k, c.param(k, ""));
            }
            List<String> pictures = new ArrayList<>();
            for (BackendServer.Upload u : c.files) pictures.add(s.fileUrl(s.store(null, u)));
            a.addProperty("voucherPicture", String.join(",", pictures));
            a.addProperty("auditState", 1);
            find(users, "uid", userId).addProperty("autonymState", 1);
            return answer(0, "提交成功", true);
        });

        s.on("GET", "dayue/friends/match/queryjf", c -> {
            JsonObject row = find(points, "userId", header(c, "userId"));
            return match(200, "ok", row == null ? 0 : row.get("jf").getAsInt());
        });

        s.on("GET", "dayue/friends/circle/login", c -> {
            JsonObject u = find(users, "uid", header(c, "userId"));
            if (u == null) return match(400, "请先登录", null);
            u.addProperty("loginTime", System.currentTimeMillis());
            return match(200, "ok", null);
        });

        registerWallet(s);
    }

    /** The wallet paths, messages and the chat room's blacklist. State: seed.json "mine". */
    static void registerWallet(final BackendServer s) {
        final JsonArray users = s.rows("account", "users");
        final JsonArray wallets = s.rows("mine", "wallets");
        final JsonArray coins = s.rows("mine", "coins");
        final JsonArray accumulates = s.rows("mine", "accumulates");
        final JsonArray recharges = s.rows("mine", "recharges");
        final JsonArray withdrawals = s.rows("mine", "withdrawals");
        final JsonArray messages = s.rows("mine", "messages");
        final JsonArray joins = s.rows("mine", "joins");
        final JsonArray blacks = s.rows("mine", "blacks");
        final JsonArray circles = s.rows("circle", "circles");
        final JsonArray members = s.rows("circle", "members");

        s.on("GET", ROOT + "wenc/notecase", c -> {
            JsonObject w = find(wallets, "wnId", c.param("wnId"));
            return w == null ? answer(1, "钱包不存在", null) : answer(0, "请求成功", w);
        });

        // We-coin statement, newest first, 10 a page, with the totals of the months on the page.
        s.on("GET", ROOT + "coinsdetail", c -> {
            List<JsonObject> all = newest(findAll(coins, "wnId", c.param("wnId")), "cdTime");
            List<JsonObject> rows = BackendServer.page(all, c.intParam("pageId", 1), 10);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("myCoins", rows);
            params.put("vCoinsMonth", months(all, rows, "cdTime", "cdIncomme", "cdPay"));
            return answer(0, "请求成功", Collections.singletonMap("params", params));
        });

        s.on("GET", ROOT + "accumulateDetail", c -> {
            List<JsonObject> all = newest(findAll(accumulates, "wnId", c.param("wnId")), "adTime");
            List<JsonObject> rows = BackendServer.page(all, c.intParam("pageId", 1), 10);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("myAccumulate", rows);
            params.put("accumulateMonth", months(all, rows, "adTime", "adIncomme", "adChange"));
            return answer(0, "请求成功", Collections.singletonMap("params", params));
        });

        // A recharge order, kept unpaid: coins are added only when the payment is confirmed, and no
        // billing service confirms any here.
        s.on("POST", ROOT + "reco/rechargeorder", c -> {
            JsonObject w = find(wallets, "wnId", c.param("wnId"));
            int price = c.intParam("price", 0), coinsNum = c.intParam("coinsNum", 0);
            if (w == null || !w.get("userId").getAsString().equals(c.param("userId"))) return answer(400, "钱包不存在", null);
            if (price <= 0 || coinsNum != price * 10) return answer(400, "充值金额错误", null);
            JsonObject o = new JsonObject();
            int roId = BackendServer.nextId(recharges, "roId");
            o.addProperty("roId", roId);
            o.addProperty("wnId", w.get("wnId").getAsInt());
            o.addProperty("coinsNum", coinsNum);
            o.addProperty("price", price);
            o.addProperty("roWay", c.param("roWay", "1"));
            o.addProperty("state", "unpaid");
            recharges.add(o);
            String tradeNo = "RO" + roId;
            if ("2".equals(c.param("roWay"))) {
                Map<String, Object> req = new LinkedHashMap<>();
                req.put("appid", "YOUR_WECHAT_APP_ID");
                req.put("partnerid", "stand-in");
                req.put("prepayid", tradeNo);
                req.put("package", "Sign=WXPay");
                req.put("noncestr", Integer.toHexString(tradeNo.hashCode()));
                req.put("timestamp", "" + System.currentTimeMillis() / 1000);
                // The WeChat Pay app SDK expects a prepayid issued by WeChat's ordering service
                // and a sign computed over these fields with the merchant key. Here the prepayid
                // is the local trade number and appid, partnerid and sign are fixed texts, so the
                // SDK would not start a real payment from this reply.
                req.put("sign", "unsigned");
                return answer(200, "下单成功", req);
            }
            return answer(200, "下单成功", "out_trade_no=" + tradeNo + "&total_amount=" + price + "&subject=" + coinsNum + "WE币");
        });

        // A withdrawal: the coins leave the wallet at once; the transfer waits for review.
        s.on("POST", ROOT + "wdc/withdrawcash", c -> {
            JsonObject w = find(wallets, "wnId", c.param("wnId"));
            int weNum = c.intParam("weNum", 0);
            if (w == null || !w.get("userId").getAsString().equals(c.param("uid"))) return answer(1, "钱包不存在", null);
            if (weNum <= 0) return answer(1, "提现数量错误", null);
            if (c.param("bankCard", "").length() < 16 || c.param("bankName", "").isEmpty()) return answer(1, "银行卡信息不全", null);
            int money = w.get("weMoney").getAsInt();
            if (weNum > money) return answer(1, "WE币数量不足", null);
            w.addProperty("weMoney", money - weNum);
            long now = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            int wcId = BackendServer.nextId(withdrawals, "wcId");
            d.addProperty("wcId", wcId);
            d.addProperty("uid", c.param("uid"));
            d.addProperty("wnId", w.get("wnId").getAsInt());
            d.addProperty("bankName", c.param("bankName"));
            d.addProperty("bankCard", c.param("bankCard"));
            d.addProperty("cashNum", c.param("cashNum", "" + weNum / 10.0));
            d.addProperty("weNum", weNum);
            d.addProperty("wcTime", now);
            withdrawals.add(d);
            coinRow(s, w.get("wnId").getAsInt(), 3, 0, weNum);
            JsonObject m = message(messages, c.param("uid"), 9, now);
            m.addProperty("weId", "" + wcId);
            m.addProperty("mdContent", "提现" + weNum + "币");
            return answer(0, "提现申请已提交", true);
        });

        s.on("GET", ROOT + "wdc/withdrawcash/detail", c -> {
            JsonObject d = find(withdrawals, "wcId", c.param("id"));
            if (d == null || !d.get("uid").getAsString().equals(c.param("userId"))) return answer(1, "没有这条提现记录", null);
            return answer(0, "请求成功", d);
        });

        // type 1: the comment notices (5 square, 6 video, 7 topic); otherwise all, newest first.
        s.on("GET", ROOT + "mesd/messageDetails/user", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : findAll(messages, "userId", c.param("userId"))) {
                boolean comment = m.get("mdType").getAsInt() >= 5 && m.get("mdType").getAsInt() <= 7;
                if (comment || !"1".equals(c.param("type"))) mine.add(m);
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : BackendServer.page(newest(mine, "mdTime"), c.intParam("pageId", 1), 10)) {
                JsonObject row = m.deepCopy();
                m.addProperty("read", true);
                JsonObject from = m.has("fromUser") ? find(users, "uid", m.get("fromUser").getAsString()) : null;
                if (from != null) {
                    JsonObject u = new JsonObject();
                    u.add("avatar", from.get("avatar"));
                    u.add("nickname", from.get("nickname"));
                    row.add("fromWeUser", u);
                }
                rows.add(row);
            }
            return answer(0, "请求成功", Collections.singletonMap("params", Collections.singletonMap("messageDetails", rows)));
        });

        // The user's messages that no page of the message center's list has shown yet.
        s.on("GET", ROOT + "mesd/messageCount", c -> {
            int unread = 0;
            for (JsonObject m : findAll(messages, "userId", c.param("userId"))) {
                if (!m.has("read")) unread++;
            }
            return answer(0, "请求成功", unread);
        });

        s.on("DELETE", ROOT + "mesd/messageDetails", c -> {
            JsonObject m = find(messages, "mdId", c.param("id"));
            if (m == null) return answer(1, "消息不存在", false);
            messages.remove(m);
            return answer(0, "删除成功", true);
        });

        // The circle's manager answers a join request: 1 admits the applicant, 2 refuses.
        s.on("POST", ROOT + "joinc/joinCircle", c -> {
            JsonObject m = find(messages, "mdId", c.param("messageId"));
            JsonObject j = find(joins, "jcId", c.param("recordId"));
            String state = c.param("state", "");
            if (m == null || j == null || !("1".equals(state) || "2".equals(state))) return answer(1, "申请不存在", false);
            JsonObject circle = find(circles, "cId", j.get("cId").getAsString());
            if (circle == null || !circle.get("userId").getAsString().equals(c.param("managerId"))) return answer(1, "只有圈主可以审核", false);
            if (j.get("state").getAsInt() != 0) return answer(1, "该申请已处理", false);
            j.addProperty("state", Integer.parseInt(state));
            m.addProperty("mdState", Integer.parseInt(state));
            if ("1".equals(state)) {
                JsonObject member = new JsonObject();
                member.addProperty("cmId", BackendServer.nextId(members, "cmId"));
                member.add("wcId", j.get("cId"));
                member.add("userId", j.get("userId"));
                member.addProperty("cmRole", 0);
                member.addProperty("cmJointime", System.currentTimeMillis());
                members.add(member);
            }
            return answer(0, "1".equals(state) ? "已同意加入" : "已拒绝加入", true);
        });

        s.on("GET", ROOT + "user/homePage", c -> {
            boolean black = black(blacks, c.param("myUserId"), c.param("hisUserId")) != null;
            return answer(0, "请求成功", Collections.singletonMap("params", Collections.singletonMap("isBlack", black ? 1 : 2)));
        });

        s.on("DELETE", ROOT + "relb/relationblack", c -> {
            JsonObject b = black(blacks, c.param("userId"), c.param("beUserId"));
            if (b == null) return answer(1, "不在黑名单中", false);
            blacks.remove(b);
            return answer(0, "移出黑名单成功", true);
        });
    }

    /** A line of a wallet's We-coin statement: 1 recharge, 2 gift, 3 withdrawal. */
    static void coinRow(BackendServer s, int wnId, int cdType, int income, int pay) {
        JsonArray coins = s.rows("mine", "coins");
        JsonObject r = new JsonObject();
        r.addProperty("cdId", BackendServer.nextId(coins, "cdId"));
        r.addProperty("wnId", wnId);
        r.addProperty("cdType", cdType);
        r.addProperty("cdIncomme", "" + income);
        r.addProperty("cdPay", "" + pay);
        r.addProperty("cdTime", "" + System.currentTimeMillis());
        coins.add(r);
    }

    /** A comment notice (5 on a square post, 7 on a circle topic) for the author, from the commenter. */
    static JsonObject commentNotice(BackendServer s, String author, String from, int mdType, String content, String descr, String picture) {
        JsonObject m = message(s.rows("mine", "messages"), author, mdType, System.currentTimeMillis());
        JsonObject f = find(s.rows("account", "users"), "uid", from);
        m.addProperty("fromUser", from);
        m.addProperty("mdContent", content);
        m.addProperty("mdDescr", descr);
        m.addProperty("mdSurvey", (f == null ? "" : f.get("nickname").getAsString()) + (mdType == 5 ? "评论了你的动态" : "评论了你的话题"));
        m.addProperty("mdPicture", picture);
        return m;
    }

    private static JsonObject message(JsonArray messages, String userId, int mdType, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("mdId", "" + BackendServer.nextId(messages, "mdId"));
        m.addProperty("userId", userId);
        m.addProperty("mdType", mdType);
        m.addProperty("mdState", 0);
        m.addProperty("mdTime", "" + time);
        messages.add(m);
        return m;
    }

    private static JsonObject black(JsonArray blacks, String userId, String beUserId) {
        for (JsonObject b : findAll(blacks, "userId", userId)) {
            if (b.get("beUserId").getAsString().equals(beUserId)) return b;
        }
        return null;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        return rows;
    }

    /** Per month ("yyyy-MM") of the page's rows: income and pays over all the wallet's rows of that month. */
    private static List<Map<String, Object>> months(List<JsonObject> all, List<JsonObject> page, String timeKey, String inKey, String outKey) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        Map<String, long[]> sums = new LinkedHashMap<>();
        for (JsonObject r : page) sums.put(f.format(new Date(r.get(timeKey).getAsLong())), new long[2]);
        for (JsonObject r : all) {
            long[] sum = sums.get(f.format(new Date(r.get(timeKey).getAsLong())));
            if (sum == null) continue;
            sum[0] += r.has(inKey) ? r.get(inKey).getAsLong() : 0;
            sum[1] += r.has(outKey) ? r.get(outKey).getAsLong() : 0;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : sums.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mon", e.getKey());
            m.put("income", "" + e.getValue()[0]);
            m.put("pays", "" + e.getValue()[1]);
            out.add(m);
        }
        return out;
    }

    private static void edit(JsonArray addresses, JsonObject a, BackendServer.Call c) {
        for (String k : new String[]{"consignee", "mobile", "address", "province", "city", "district", "provincec", "cityc", "districtc", "isDefault"}) {
            if (c.params.containsKey(k)) a.addProperty(k, c.param(k));
        }
        if ("1".equals(c.param("isDefault"))) {
            for (JsonObject other : findAll(addresses, "userId", a.get("userId").getAsString())) {
                if (other != a) other.addProperty("isDefault", "0");
            }
        }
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

    // ---------------------------------------------------------------- follows, videos, collections, orders

    private static void followsVideosOrders(final BackendServer s) {
        final JsonArray users = s.rows("account", "users");
        final JsonArray concerns = s.rows("account", "concerns");
        final JsonArray videos = s.rows("home", "videos");
        final JsonArray categories = s.rows("home", "categories");
        final JsonArray focus = s.rows("home", "focus");
        final JsonArray later = s.rows("home", "watchLater");
        final JsonArray history = s.rows("mine3", "history");
        final JsonArray topics = s.rows("circle", "topics");
        final JsonArray topicCollects = s.rows("circle", "collects");
        final JsonArray topicComments = s.rows("circle", "comments");
        final JsonArray goods = s.rows("mall", "goods");
        final JsonArray types = s.rows("mall", "goodsTypes");
        final JsonArray shops = s.rows("mall", "shops");
        final JsonArray goodsCollects = s.rows("mall", "collects");
        final JsonArray comments = s.rows("mall", "comments");
        final JsonArray orders = s.rows("mall", "orders");
        final JsonArray backOrders = s.rows("mall", "backOrders");

        // wcState 1: the users I follow; 2: my fans, isConcern "0" when I follow them back, "1" when not.
        s.on("GET", ROOT + "weConcern/list.do", c -> {
            String me = c.param("userId", "");
            boolean fans = "2".equals(c.param("wcState"));
            List<Object> views = new ArrayList<>();
            for (JsonObject r : findAll(concerns, fans ? "concernId" : "userId", me)) {
                String other = r.get(fans ? "userId" : "concernId").getAsString();
                JsonObject u = find(users, "uid", other);
                if (u == null) continue;
                JsonObject v = new JsonObject();
                v.addProperty("uid", other);
                for (String k : new String[]{"nickname", "avatar", "selfhoodSign"}) v.add(k, u.get(k));
                v.addProperty("isConcern", !fans || findPair(concerns, "userId", me, "concernId", other) != null ? "0" : "1");
                views.add(v);
            }
            return answer(0, "请求成功", one("userViews", BackendServer.page(views, c.intParam("pageNo", 1), 10)));
        });

        // The user's own videos, the newest first.
        s.on("GET", HomeRoutes.YH + "video/getLiveBroadByMyUpload", c -> {
            List<JsonObject> mine = findAll(videos, "userId", c.param("userId", ""));
            List<Object> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) out.add(video(mine.get(i), "createTime", created(mine.get(i))));
            return answer(0, "成功", out);
        });

        // The record of a video uploaded to the Qiniu zone (with its cover); it then shows in the lists.
        s.on("POST", HomeRoutes.YH + "video/uploadVideo", c -> {
            if (find(users, "uid", c.param("userId")) == null) return answer(1, "请先登录", null);
            if (c.param("name", "").isEmpty() || c.param("videoUrl", "").isEmpty()) return answer(1, "请先上传视频", null);
            JsonObject v = new JsonObject();
            v.addProperty("id", "" + BackendServer.nextId(videos, "id"));
            for (String k : new String[]{"name", "note", "picture", "videoUrl", "userId"}) v.addProperty(k, c.param(k, ""));
            JsonObject type = find(categories, "id", c.param("videoType"));
            v.addProperty("videoType", c.intParam("videoType", 0));
            v.addProperty("videoTypeName", type == null ? "" : type.get("name").getAsString());
            for (String k : new String[]{"clickNum", "commentNum", "weight", "daysAgo"}) v.addProperty(k, 0);
            v.addProperty("videoTime", c.intParam("videoTime", 0));
            v.addProperty("createTime", System.currentTimeMillis());
            videos.add(v);
            return answer(0, "上传成功", null);
        });

        s.on("DELETE", HomeRoutes.YH + "video/delvideo", c -> {
            JsonObject v = find(videos, "id", c.param("recordId"));
            if (v == null || !v.get("userId").getAsString().equals(c.param("userId"))) return answer(1, "视频不存在", null);
            videos.remove(v);
            return answer(0, "删除成功", null);
        });

        s.on("GET", HomeRoutes.YH + "vpr/queryrecord", c -> answer(0, "成功", watched(videos, history, "userId", "videoId", c, "updateTime")));
        s.on("DELETE", HomeRoutes.YH + "vpr/delrecord", c -> forget(history, "userId", "videoId", c));
        s.on("GET", HomeRoutes.YH + "video/getLiveBroadByMyFocus", c -> answer(0, "成功", watched(videos, focus, "userId", "videoId", c, "updateTime")));
        s.on("GET", HomeRoutes.YH + "wlater/querywatchl", c -> answer(0, "成功", watched(videos, later, "uId", "vId", c, "updateTime")));
        s.on("DELETE", HomeRoutes.YH + "wlater/delwatchl", c -> forget(later, "uId", "vId", c));

        s.on("GET", SHOP + "collectGoods/list.do", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject r : findAll(goodsCollects, "userId", c.param("uid", ""))) {
                JsonObject g = find(goods, "goodsId", r.get("goodsId").getAsString());
                if (g == null) continue;
                JsonObject e = new JsonObject();
                e.add("goodsId", g.get("goodsId"));
                e.add("goodsSn", g.get("goodsSn"));
                e.add("goodsThumb", g.get("goodsThumb"));
                e.add("originalImg", g.get("goodsThumb"));
                e.addProperty("shopPrice", g.get("costPrice").getAsString());
                e.add("isState", g.get("isState"));
                e.add("goodsType", one("goodsName", name(types, g)));
                JsonObject o = new JsonObject();
                o.add("goodsSn", g.get("goodsSn"));
                o.add("ecsGoods", e);
                out.add(o);
            }
            return answer(0, "请求成功", BackendServer.page(out, c.intParam("pageNo", 1), 10));
        });

        s.on("GET", ROOT + "coltop/collectTopic", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject r : findAll(topicCollects, "userId", c.param("userId", ""))) {
                JsonObject t = find(topics, "ctId", r.get("ctId").getAsString());
                if (t == null) continue;
                JsonObject ct = new JsonObject();
                ct.add("ctId", t.get("ctId"));
                ct.addProperty("ctTitle", t.has("ctTitle") ? t.get("ctTitle").getAsString() : t.get("ctContent").getAsString());
                ct.addProperty("ctComment", "" + findAll(topicComments, "ctId", t.get("ctId").getAsString()).size());
                ct.add("ctPhoto", t.get("ctPhoto"));
                JsonObject u = find(users, "uid", t.get("userId").getAsString());
                JsonObject w = new JsonObject();
                w.add("avatar", u == null ? null : u.get("avatar"));
                w.add("username", u == null ? null : u.get("nickname"));
                ct.add("weUser", w);
                JsonObject o = new JsonObject();
                o.add("tId", t.get("ctId"));
                o.add("ctDate", t.get("ctTime"));
                o.add("circleTopic", ct);
                out.add(o);
            }
            return answer(0, "请求成功", one("params", one("collectTopics", BackendServer.page(out, c.intParam("pageId", 1), 10))));
        });

        // type 0: every order of the user; else those in that state (1 to pay, 3 shipped, 4 to rate,
        // 5 finished, 8 cancelled). The newest first.
        s.on("GET", SHOP + "shopord/order", c -> {
            int type = c.intParam("type", 0);
            List<Object> out = new ArrayList<>();
            List<JsonObject> all = findAll(orders, "userId", c.param("userId", ""));
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                if (type != 0 && o.get("orderStatus").getAsInt() != type) continue;
                JsonObject v = o.deepCopy();
                v.remove("ecsOrderGoods");
                JsonArray lines = new JsonArray();
                for (JsonElement l : o.getAsJsonArray("ecsOrderGoods")) {
                    JsonObject line = line(goods, types, shops, o, l.getAsJsonObject());
                    // isBack 1: the goods may be sent back; 2: their return was asked for
                    line.addProperty("isBack", findPair(backOrders, "orderId", line.get("orderId").getAsString(), "goodsId", line.get("goodsId").getAsString()) == null ? 1 : 2);
                    lines.add(line);
                }
                v.add("ecsOrderGoodses", lines);
                out.add(v);
            }
            return answer(0, "请求成功", one("params", one("orderInfos", BackendServer.page(out, c.intParam("pageId", 1), 10))));
        });

        // Cancel (8) an unpaid order; confirm receipt (4 or 5) of a shipped one.
        s.on("POST", SHOP + "shopord/order/updateOrder", c -> {
            JsonObject o = order(orders, c);
            int to = c.intParam("orderStatus", 0), from = o == null ? 0 : o.get("orderStatus").getAsInt();
            if (o == null) return answer(1, "订单不存在", false);
            if (!(to == 8 && from == 1) && !((to == 4 || to == 5) && from == 3)) return answer(1, "订单状态不允许此操作", false);
            o.addProperty("orderStatus", to);
            return answer(0, "修改成功", true);
        });

        s.on("DELETE", SHOP + "shopord/order", c -> {
            JsonObject o = order(orders, c);
            if (o == null) return answer(1, "订单不存在", false);
            int status = o.get("orderStatus").getAsInt();
            if (status != 8 && status != 5) return answer(1, "订单未完成", false);
            orders.remove(o);
            return answer(0, "删除成功", true);
        });

        // The goods of received orders not rated yet.
        s.on("GET", SHOP + "org/ordergoods", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject o : findAll(orders, "userId", c.param("userId", ""))) {
                if (o.get("orderStatus").getAsInt() != 4) continue;
                for (JsonElement l : o.getAsJsonArray("ecsOrderGoods")) {
                    if (l.getAsJsonObject().has("commentId")) continue;
                    JsonObject v = line(goods, types, shops, o, l.getAsJsonObject());
                    JsonObject g = find(goods, "goodsId", v.get("goodsId").getAsString());
                    JsonObject shop = find(shops, "supplierId", find(types, "goodsSn", g.get("goodsSn").getAsString()).get("supplierId").getAsString());
                    JsonObject gd = new JsonObject();
                    gd.add("supplierId", shop.get("supplierId"));
                    gd.add("supplier", shop);
                    v.add("goods", gd);
                    v.add("goodsSn", g.get("goodsSn"));
                    out.add(v);
                }
            }
            return answer(0, "请求成功", BackendServer.page(out, c.intParam("pageId", 1), 10));
        });

        // The photos of a goods comment: their addresses, comma separated.
        s.on("POST", SHOP + "shopcomment/comments/pictual", c -> {
            if (c.files.isEmpty()) return answer(1, "请选择图片", null);
            List<String> urls = new ArrayList<>();
            for (BackendServer.Upload u : c.files) urls.add(s.fileUrl(s.store(null, u)));
            return answer(0, "上传成功", String.join(",", urls));
        });

        // A rating of an item of a received order; it shows among the goods' comments, and the
        // order is finished once every item is rated.
        s.on("POST", SHOP + "shopcomment/comments", c -> {
            JsonObject o = order(orders, c);
            JsonObject item = null;
            if (o != null) for (JsonElement l : o.getAsJsonArray("ecsOrderGoods")) {
                if (l.getAsJsonObject().get("goodsId").getAsString().equals(c.param("goodsId"))) item = l.getAsJsonObject();
            }
            if (item == null || o.get("orderStatus").getAsInt() != 4) return answer(1, "订单不可评价", false);
            if (item.has("commentId")) return answer(1, "已评价", false);
            if (c.param("content", "").trim().isEmpty()) return answer(1, "请输入评价内容", false);
            JsonObject m = new JsonObject();
            m.addProperty("commentId", BackendServer.nextId(comments, "commentId"));
            m.addProperty("goodsId", c.intParam("goodsId", 0));
            m.addProperty("userId", c.param("userId"));
            m.add("userName", find(users, "uid", c.param("userId")).get("nickname"));
            m.addProperty("content", c.param("content"));
            m.addProperty("commentRank", c.intParam("commentRank", 5));
            m.addProperty("commentPic", c.param("commentPic", ""));
            m.addProperty("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            comments.add(m);
            item.add("commentId", m.get("commentId"));
            boolean all = true;
            for (JsonElement l : o.getAsJsonArray("ecsOrderGoods")) all &= l.getAsJsonObject().has("commentId");
            if (all) o.addProperty("orderStatus", 5);
            return answer(0, "评价成功", true);
        });
    }

    private static JsonObject order(JsonArray orders, BackendServer.Call c) {
        JsonObject o = find(orders, "orderId", c.param("orderId"));
        return o != null && o.get("userId").getAsString().equals(c.param("userId")) ? o : null;
    }

    /** An order line as the order lists show it: the goods' name, picture and shop. */
    private static JsonObject line(JsonArray goods, JsonArray types, JsonArray shops, JsonObject order, JsonObject l) {
        JsonObject g = find(goods, "goodsId", l.get("goodsId").getAsString());
        JsonObject type = find(types, "goodsSn", g.get("goodsSn").getAsString());
        JsonObject shop = find(shops, "supplierId", type.get("supplierId").getAsString());
        JsonObject v = l.deepCopy();
        v.add("goodsName", type.get("goodsName"));
        v.add("goodsImg", g.get("goodsThumb"));
        if (!v.has("costPrice")) v.add("costPrice", g.get("costPrice"));
        v.addProperty("orderId", order.get("orderId").getAsString());
        JsonObject t = new JsonObject();
        t.add("goodsName", type.get("goodsName"));
        t.add("suppier", shop);
        v.add("goods", one("goodsType", t));
        return v;
    }

    private static com.google.gson.JsonElement name(JsonArray types, JsonObject g) {
        JsonObject type = find(types, "goodsSn", g.get("goodsSn").getAsString());
        return type == null ? null : type.get("goodsName");
    }

    /** The videos a user keeps in a table (history, collects, watch later), the latest first. */
    private static List<Object> watched(JsonArray videos, JsonArray rows, String userKey, String videoKey, BackendServer.Call c, String timeKey) {
        List<JsonObject> mine = findAll(rows, userKey, c.param("userId", ""));
        List<Object> out = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject v = find(videos, "id", mine.get(i).get(videoKey).getAsString());
            if (v != null) out.add(video(v, timeKey, mine.get(i).has("time") ? mine.get(i).get("time").getAsLong() : created(v)));
        }
        int pageNo = c.intParam("pageNo", c.intParam("pageId", 1));
        return BackendServer.page(out, pageNo, c.intParam("pageSize", 10));
    }

    private static Object forget(JsonArray rows, String userKey, String videoKey, BackendServer.Call c) {
        JsonObject r = findPair(rows, userKey, c.param("userId", ""), videoKey, c.param("recordId", ""));
        if (r == null) return answer(1, "记录不存在", null);
        rows.remove(r);
        return answer(0, "删除成功", null);
    }

    private static JsonObject video(JsonObject v, String timeKey, long time) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "note", "picture", "videoUrl", "clickNum", "videoTime", "videoTypeName"}) o.add(k, v.get(k));
        o.addProperty(timeKey, time);
        return o;
    }

    private static long created(JsonObject v) {
        return v.has("createTime") ? v.get("createTime").getAsLong() : System.currentTimeMillis() - v.get("daysAgo").getAsLong() * 86400000L;
    }

    private static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new com.google.gson.Gson().toJsonTree(value));
        return o;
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
}
