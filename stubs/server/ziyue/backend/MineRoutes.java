/*
 * Backend stand-in: the "mine" paths of the first group: phone change by SMS code, first password
 * and password change, shipping addresses (list, add, edit, default, delete), anchor verification
 * with its photos, points and the login time. Envelopes as their callers read them: {code, msg}
 * with 200 (phone, passwords) or 0 (addresses, verification); {code, message, data} for the
 * NewServiceUrl paths. State: seed.json "mine1" (addresses, autonyms); users from "account",
 * points from "circle".
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.findAll;

class MineRoutes {

    static final String ROOT = "app-weserver-1.0/";
    static final String SHOP = "app-shop/";

    static void register(final BackendServer s) {
        final JsonArray users = s.rows("account", "users");
        final JsonArray addresses = s.rows("mine1", "addresses");
        final JsonArray autonyms = s.rows("mine1", "autonyms");
        final JsonArray points = s.rows("circle", "points");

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

        // An application with both ID photos; it waits for review (auditState 1).
        s.on("POST", ROOT + "autoA/autonymAppro", c -> {
            String userId = c.param("userId", "");
            if (find(users, "uid", userId) == null) return answer(1, "用户不存在", null);
            if (c.files.size() < 2) return answer(1, "请上传身份证正反面照片", null);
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
}
