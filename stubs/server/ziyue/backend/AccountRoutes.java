/*
 * Backend stand-in: the account paths (codes, login, register, password reset, third-party
 * binding, interests, profile). Envelope {code: 200 | 400, msg, data}, as the account callers read it.
 * State: seed.json "account" (users, interests, shares = third-party bindings, concerns = follows).
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;

class AccountRoutes {

    static final String ROOT = "app-weserver-1.0/";
    /** The SMS codes sent, by number (the phone change of the mine paths checks them too). */
    static final Map<String, String> CODES = new HashMap<>();

    static void register(final BackendServer s) {
        final JsonArray users = s.rows("account", "users");
        final JsonArray interests = s.rows("account", "interests");
        final JsonArray shares = s.rows("account", "shares");
        final JsonArray concerns = s.rows("account", "concerns");
        final Map<String, String> codes = CODES;
        final Random random = new Random();

        s.on(ROOT + "user/sendcode.do", c -> {
            String mobile = c.param("mobile", "");
            if (mobile.isEmpty()) return answer(400, "请输入手机号", null);
            String code = codes.computeIfAbsent(mobile, m -> String.format("%04d", random.nextInt(10000))); // a resend repeats the pending code
            return answer(200, "验证码已发送", one("vcode", code));
        });

        s.on(ROOT + "user/login.do", c -> {
            JsonObject u = find(users, "mobile", c.param("mobile"));
            if (u == null) return answer(400, "该手机号未注册", null);
            String password = u.get("password").getAsString();
            if (password.isEmpty() || !password.equals(c.param("password"))) return answer(400, "密码错误", null);
            return answer(200, "登录成功", view(u, true));
        });

        s.on(ROOT + "user/login", c -> {
            String mobile = c.param("mobile", "");
            if (!checkCode(codes, mobile, c.param("vcode"))) return answer(400, "验证码错误", null);
            JsonObject u = find(users, "mobile", mobile);
            if (u == null) u = newUser(s, users, mobile, "");
            return answer(200, "登录成功", view(u, true));
        });

        s.on(ROOT + "user/register.do", c -> {
            String mobile = c.param("mobile", "");
            if (find(users, "mobile", mobile) != null) return answer(400, "该手机号已注册", null);
            if (!checkCode(codes, mobile, c.param("mobilecode"))) return answer(400, "验证码错误", null);
            if (c.param("password", "").isEmpty()) return answer(400, "请输入密码", null);
            return answer(200, "注册成功", view(newUser(s, users, mobile, c.param("password")), false));
        });

        s.on(ROOT + "user/getBackPwd", c -> {
            String mobile = c.param("mobile", "");
            JsonObject u = find(users, "mobile", mobile);
            if (u == null) return answer(400, "该手机号未注册", null);
            if (!checkCode(codes, mobile, c.param("vcode"))) return answer(400, "验证码错误", null);
            if (c.param("password", "").isEmpty()) return answer(400, "请输入密码", null);
            u.addProperty("password", c.param("password"));
            u.addProperty("has_password", "1");
            return answer(200, "密码已重置", null);
        });

        s.on(ROOT + "user/checkshare", c -> {
            for (JsonObject b : BackendServer.findAll(shares, "shareId", c.param("shareId"))) {
                if (b.get("type").getAsString().equals(c.param("type"))) {
                    return answer(200, "登录成功", view(find(users, "uid", b.get("uid").getAsString()), true));
                }
            }
            return answer(201, "请绑定手机号", null);
        });

        s.on(ROOT + "user/sharelogin", c -> {
            String mobile = c.param("mobile", "");
            if (!checkCode(codes, mobile, c.param("vcode"))) return answer(400, "验证码错误", null);
            JsonObject u = find(users, "mobile", mobile);
            if (u == null) {
                u = newUser(s, users, mobile, "");
                u.addProperty("nickname", c.param("nickname", u.get("nickname").getAsString()));
                u.addProperty("avatar", c.param("avatar", ""));
                u.addProperty("sex", c.param("sex", "0"));
            }
            JsonObject b = new JsonObject();
            b.addProperty("type", c.param("type"));
            b.addProperty("shareId", c.param("shareId"));
            b.addProperty("uid", u.get("uid").getAsString());
            shares.add(b);
            return answer(200, "绑定成功", view(u, true));
        });

        s.on(ROOT + "winter/interest", c -> {
            List<JsonObject> page = BackendServer.page(BackendServer.list(interests), c.intParam("pageId", 1), 12);
            return answer(200, "成功", one("params", one("interests", page)));
        });

        s.on(ROOT + "user/updateinter", c -> {
            JsonObject u = find(users, "uid", c.param("uid"));
            if (u == null) return answer(400, "用户不存在", null);
            u.addProperty("interesting", c.param("interesting", ""));
            return answer(200, "保存成功", null);
        });

        s.on(ROOT + "user/update", c -> {
            JsonObject u = find(users, "uid", c.param("uid"));
            if (u == null) return answer(400, "用户不存在", null);
            String[][] fields = {{"nickName", "nickname"}, {"sex", "sex"}, {"selfhoodSign", "selfhoodSign"},
                    {"email", "email"}, {"province", "province"}, {"provincec", "provincec"}, {"city", "city"},
                    {"cityc", "cityc"}, {"district", "district"}, {"districtc", "districtc"}};
            for (String[] f : fields) {
                if (c.params.containsKey(f[0])) u.addProperty(f[1], c.param(f[0]));
            }
            if (!c.files.isEmpty()) u.addProperty("avatar", s.fileUrl(s.store(null, c.files.get(0))));
            return answer(200, "修改成功", view(u, false));
        });

        s.on(ROOT + "user/detail", c -> {
            JsonObject u = find(users, "uid", c.param("uid"));
            if (u == null) return answer(400, "用户不存在", null);
            JsonObject v = view(u, false);
            v.addProperty("iConcerns", BackendServer.findAll(concerns, "userId", c.param("uid")).size());
            v.addProperty("concernHim", BackendServer.findAll(concerns, "concernId", c.param("uid")).size());
            return answer(200, "成功", v);
        });
    }

    /** A code is good once, for the number it was sent to. */
    static boolean checkCode(Map<String, String> codes, String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    /** A new account for the number, with its wallet (mine.wallets). */
    private static JsonObject newUser(BackendServer s, JsonArray users, String mobile, String password) {
        JsonArray wallets = s.rows("mine", "wallets");
        int uid = BackendServer.nextId(users, "uid");
        int wnId = BackendServer.nextId(wallets, "wnId");
        JsonObject w = new JsonObject();
        w.addProperty("wnId", wnId);
        w.addProperty("userId", "" + uid);
        w.addProperty("weMoney", 0);
        w.addProperty("weAccumulate", 0);
        wallets.add(w);

        JsonObject u = new JsonObject();
        u.addProperty("uid", "" + uid);
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("has_password", password.isEmpty() ? "0" : "1");
        u.addProperty("nickname", "WESX" + mobile);
        u.addProperty("username", mobile);
        u.addProperty("avatar", "");
        u.addProperty("sex", "0");
        u.addProperty("autonymState", 0);
        u.addProperty("moneyId", wnId);
        u.addProperty("isNew", 1);
        users.add(u);
        return u;
    }

    /**
     * The user as answered: everything but the password, with the IM token (the IM stand-in takes
     * its token as the user id); isNew is answered once after creation.
     */
    private static JsonObject view(JsonObject u, boolean login) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.addProperty("icloudToken", v.get("uid").getAsString());
        if (login) u.addProperty("isNew", 0);
        return v;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
