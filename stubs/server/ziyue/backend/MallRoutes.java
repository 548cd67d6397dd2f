/*
 * Backend stand-in: the shop paths of the first group: banner ads, home sections, categories,
 * goods lists (category, home section, search with a price range, shop page; sorted by the
 * tab as each caller titles them: 2 sales, 4 price with clickType 1 up / 2 down, 1 newest and 3 default,
 * but the other way round on the shop page), suppliers, hot
 * words, goods detail, collect, cart, goods comments and coupon types. Envelope {code, msg,
 * data} with code 0 (the detail page checks collect replies by msg "请求成功!", comment deletes
 * by code 200). The second group: invoice, the user's coupons and claiming one, order submit,
 * pay parameters (no payment happens here: orders stay unpaid), returns, and the seller sign-up
 * (200 for a found record, 1092 for none, as the callers test). State: seed.json "mall"; the
 * order form's addresses are MineRoutes' ("mine1").
 */
package ziyue.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static ziyue.backend.BackendServer.answer;
import static ziyue.backend.BackendServer.find;
import static ziyue.backend.BackendServer.findAll;
import static ziyue.backend.BackendServer.list;

class MallRoutes {

    static final String SHOP = "app-shop/";
    static final String[] HOME = {"促销商品", "新品上市", "热门推荐", "精品推荐"};

    static void register(final BackendServer s) {
        final JsonArray adverts = s.rows("mall", "adverts");
        final JsonArray hots = s.rows("mall", "hots");
        final JsonArray bonusTypes = s.rows("mall", "bonusTypes");
        final JsonArray categories = s.rows("mall", "categories");
        final JsonArray shops = s.rows("mall", "shops");
        final JsonArray types = s.rows("mall", "goodsTypes");
        final JsonArray goods = s.rows("mall", "goods");
        final JsonArray comments = s.rows("mall", "comments");
        final JsonArray carts = s.rows("mall", "carts");
        final JsonArray collects = s.rows("mall", "collects");

        s.on("GET", SHOP + "goodsAdvert/list.do", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : list(adverts)) out.add(map("ecsGoodsAdvert", a));
            return ok(out);
        });

        s.on("GET", SHOP + "shopgoods/listHome.do", c -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < HOME.length; i++) {
                Map<String, Object> section = map("typeName", HOME[i]);
                section.put("goodsTypes", findAll(types, "homeType", "" + (i + 1)));
                out.add(section);
            }
            return ok(out);
        });

        s.on("GET", SHOP + "userBonus/listBonusTypes.do", c -> ok(bonusTypes));
        s.on("GET", SHOP + "hots/getHotsList", c -> ok(hots));

        s.on("GET", SHOP + "category/list.do", c -> {
            String parent = c.param("parentId");
            if (parent == null) return ok(findAll(categories, "parentId", "0"));
            List<Object> out = new ArrayList<>();
            for (JsonObject cat : findAll(categories, "parentId", parent)) {
                JsonObject o = cat.deepCopy();
                JsonArray sub = new JsonArray();
                for (JsonObject x : findAll(categories, "parentId", cat.get("catId").getAsString())) sub.add(x);
                o.add("lists", sub);
                out.add(o);
            }
            return ok(out);
        });

        // 分类商品: the goods of a category and of the categories under it
        s.on("GET", SHOP + "shopgoods/cartgoods", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(types)) {
                if (c.param("catId") == null || under(categories, t.get("catId").getAsString(), c.param("catId"))) out.add(t);
            }
            return goodsPage(c, out);
        });

        s.on("GET", SHOP + "shopgoods/listById.do", c -> goodsPage(c, findAll(types, "homeType", c.param("typeId"))));

        // 搜索: by name, or a supplier's goods by its name (the filter screen searches that way)
        s.on("GET", SHOP + "shopgoods/someonegoods", c -> {
            String content = c.param("content", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(types)) {
                JsonObject shop = find(shops, "supplierId", t.get("supplierId").getAsString());
                boolean hit = t.get("goodsName").getAsString().contains(content)
                        || shop != null && shop.get("supplierName").getAsString().equals(content);
                if (hit && inPrice(t, c.param("price"))) out.add(t);
            }
            return goodsPage(c, out);
        });

        s.on("GET", SHOP + "shopgoods/suppliergoods", c -> goodsPage(c, findAll(types, "supplierId", c.param("supplierId")), "3"));

        s.on("GET", SHOP + "supplier/suppplierview", c -> {
            Map<String, Object> params = map("supplier", shops);
            return ok(map("params", params));
        });

        s.on("GET", SHOP + "shopgoods/goodsdetails", c -> {
            JsonObject t = find(types, "goodsSn", c.param("goodsSn"));
            if (t == null) return answer(1, "商品不存在", null);
            JsonObject type = t.deepCopy();
            JsonArray variants = new JsonArray();
            boolean collected = false;
            for (JsonObject g : findAll(goods, "goodsSn", c.param("goodsSn"))) {
                JsonObject v = g.deepCopy();
                JsonArray attrs = new JsonArray();
                attrs.add(attr(g.get("color").getAsString()));
                attrs.add(attr(g.get("size").getAsString()));
                v.add("attributes", attrs);
                variants.add(v);
                for (JsonObject col : findAll(collects, "goodsId", g.get("goodsId").getAsString())) {
                    if (col.get("userId").getAsString().equals(c.param("userId"))) collected = true;
                }
            }
            int commentNum = 0;
            for (int i = 0; i < variants.size(); i++) {
                commentNum += findAll(comments, "goodsId", variants.get(i).getAsJsonObject().get("goodsId").getAsString()).size();
            }
            type.addProperty("commentNum", commentNum);
            JsonObject shop = find(shops, "supplierId", t.get("supplierId").getAsString()).deepCopy();
            shop.addProperty("goodsSnNum", findAll(types, "supplierId", t.get("supplierId").getAsString()).size());
            Map<String, Object> data = map("collectState", collected ? 1 : 2);
            data.put("goodsType", type);
            data.put("goods", variants);
            data.put("suppier", shop);
            return ok(data);
        });

        s.on("POST", SHOP + "collectGoods/insert.do", c -> {
            if (findCollect(collects, c.param("userId"), c.param("goodsId")) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", c.param("userId"));
                o.addProperty("goodsId", c.param("goodsId"));
                o.addProperty("goodsSn", c.param("goodsSn"));
                collects.add(o);
            }
            return ok(null);
        });

        s.on("DELETE", SHOP + "collectGoods/delete", c -> {
            JsonObject o = findCollect(collects, c.param("userId"), c.param("goodsId"));
            if (o == null) return answer(1, "未收藏", null);
            collects.remove(o);
            return ok(null);
        });

        // 购物车: the user's rows, each in a list of its own (the cart screen reads, totals and
        // deletes a list by its first row); "" when empty
        s.on("GET", SHOP + "cart/list.do", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject r : findAll(carts, "userId", c.param("uid"))) {
                JsonObject g = find(goods, "goodsId", r.get("goodsId").getAsString());
                JsonObject row = r.deepCopy();
                JsonObject gd = new JsonObject();
                gd.addProperty("costPrice", r.get("costPrice").getAsDouble());
                gd.addProperty("goodsImg", g == null ? "" : g.get("goodsThumb").getAsString());
                gd.add("supplier", find(shops, "supplierId", r.get("productId").getAsString()));
                row.add("goods", gd);
                List<Object> one = new ArrayList<>();
                one.add(row);
                out.add(one);
            }
            return ok(out.isEmpty() ? "" : out);
        });

        s.on("POST", SHOP + "cart/insert.do", c -> {
            JsonObject g = find(goods, "goodsId", c.param("goodsId"));
            if (g == null || c.param("userId") == null) return answer(1, "商品不存在", null);
            int number = c.intParam("goodsNumber", 1);
            if (number < 1 || number > g.get("goodsNumber").getAsInt()) return answer(1, "库存不足", null);
            JsonObject r = new JsonObject();
            r.addProperty("recId", BackendServer.nextId(carts, "recId"));
            for (String k : new String[]{"userId", "goodsId", "goodsSn", "goodsName", "goodsAttr", "productId"}) r.addProperty(k, c.param(k));
            r.addProperty("costPrice", Double.parseDouble(c.param("costPrice", "0")));
            r.addProperty("goodsNumber", number);
            carts.add(r);
            return ok(null);
        });

        s.on("DELETE", SHOP + "cart/delete.do", c -> {
            JsonObject r = find(carts, "recId", c.param("recId"));
            if (r == null) return answer(1, "不存在", null);
            carts.remove(r);
            return ok(null);
        });

        s.on("GET", SHOP + "shopcomment/comments", c -> {
            Map<String, Object> params = map("comments", findAll(comments, "goodsId", c.param("goodsId")));
            return ok(map("params", params));
        });

        s.on("DELETE", SHOP + "shopcomment/comments", c -> {
            JsonObject r = find(comments, "commentId", c.param("commentId"));
            if (r == null) return answer(1, "评论不存在", null);
            comments.remove(r);
            return answer(200, "删除成功", null);
        });

        orders(s, goods, types, shops, bonusTypes);
    }

    private static void orders(final BackendServer s, final JsonArray goods, final JsonArray types, final JsonArray shops, final JsonArray bonusTypes) {
        final JsonArray invoices = s.rows("mall", "invoices");
        final JsonArray bonuses = s.rows("mall", "bonuses");
        final JsonArray orders = s.rows("mall", "orders");
        final JsonArray backOrders = s.rows("mall", "backOrders");
        final JsonArray suppliers = s.rows("mall", "suppliers");
        final String[] invoiceKeys = {"userId", "invType", "invTitle", "invUnitName", "invContent", "invWhere"};

        s.on("GET", SHOP + "invoice/get", c -> {
            JsonObject inv = find(invoices, "userId", c.param("userId"));
            return inv == null ? answer(1092, "没有发票信息", null) : answer(200, "请求成功", inv);
        });
        s.on("POST", SHOP + "invoice/insert", c -> {
            if (find(invoices, "userId", c.param("userId")) != null) return answer(1, "发票信息已存在", null);
            JsonObject inv = new JsonObject();
            for (String k : invoiceKeys) inv.addProperty(k, c.param(k, ""));
            invoices.add(inv);
            return answer(200, "保存成功", null);
        });
        s.on("POST", SHOP + "invoice/update", c -> {
            JsonObject inv = find(invoices, "userId", c.param("userId"));
            if (inv == null) return answer(1092, "没有发票信息", null);
            for (String k : invoiceKeys) inv.addProperty(k, c.param(k, ""));
            return ok(null);
        });

        // 我的优惠券: the user's coupons with their type
        s.on("GET", SHOP + "userBonus/list.do", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : findAll(bonuses, "userId", c.param("uid"))) {
                JsonObject o = b.deepCopy();
                o.add("bonusType", find(bonusTypes, "typeId", b.get("typeId").getAsString()));
                out.add(o);
            }
            return ok(out);
        });
        // 领取: a coupon handed out by its number, once
        s.on("POST", SHOP + "userBonus/insert.do", c -> {
            JsonObject b = find(bonuses, "bonusSn", c.param("bonusSn"));
            if (b == null) return answer(1, "没有该优惠券", null);
            if (b.has("userId") && !b.get("userId").isJsonNull()) return answer(1, "该优惠券已被领取", null);
            b.addProperty("userId", c.param("userId"));
            return answer(0, "领取成功", null);
        });

        // 提交订单 (JSON body {ecsOrderInfo, ecsOrderGoods}): a new unpaid order
        s.on("POST", SHOP + "shopord/order", c -> {
            JsonObject info = com.google.gson.JsonParser.parseString(c.param("ecsOrderInfo", "{}")).getAsJsonObject();
            JsonArray lines = com.google.gson.JsonParser.parseString(c.param("ecsOrderGoods", "[]")).getAsJsonArray();
            if (!info.has("userId") || lines.size() == 0) return answer(1, "订单信息不全", null);
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i).getAsJsonObject();
                JsonObject g = find(goods, "goodsId", line.get("goodsId").getAsString());
                if (g == null) return answer(1, "商品不存在", null);
                if (line.get("goodsNumber").getAsInt() > g.get("goodsNumber").getAsInt()) return answer(1, "库存不足", null);
            }
            if (info.has("bonusId")) {
                JsonObject b = find(bonuses, "bonusId", info.get("bonusId").getAsString());
                if (b == null || b.get("bonusState").getAsInt() != 1) return answer(1, "优惠券不可用", null);
                b.addProperty("bonusState", 2);
            }
            int id = BackendServer.nextId(orders, "orderId");
            JsonObject o = info.deepCopy();
            o.addProperty("orderId", id);
            o.addProperty("orderSn", String.format("2026%08d", id));
            o.addProperty("orderStatus", 1);
            o.addProperty("payStatus", 0);
            o.add("ecsOrderGoods", lines);
            orders.add(o);
            return ok(map("orderSn", o.get("orderSn").getAsString()));
        });

        // 支付参数: what the pay SDKs are handed for an unpaid order (unsigned: no merchant key here)
        s.on("POST", "app-server-1.0/alipay/returnPayParam", c -> {
            JsonObject o = unpaid(orders, c.param("orderSn"));
            if (o == null) return answer(1, "订单不存在或已支付", null);
            // The app_id is a fixed value and sign is left empty, whereas Alipay's app payment
            // expects an RSA2 signature made with the merchant's key over these parameters, so a
            // payment started from this string is rejected by the pay service instead of charging
            // anything.
            return ok("app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + o.get("orderSn").getAsString() + "\",\"total_amount\":\"" + c.param("totalAmount")
                    + "\",\"subject\":\"" + c.param("subject") + "\",\"body\":\"" + c.param("body") + "\"}&sign_type=RSA2&sign=");
        });
        s.on("POST", "app-server-1.0/weixin/returnPayParam", c -> {
            JsonObject o = unpaid(orders, c.param("orderSn"));
            if (o == null) return answer(1, "订单不存在或已支付", null);
            // The appid and partnerid are fixed values and sign stays empty, whereas WeChat Pay
            // checks a sign made with the merchant key, so the client SDK is handed a request that
            // the pay service refuses; the order's payStatus stays 0.
            Map<String, Object> p = map("appid", "stand-in");
            p.put("partnerid", "stand-in");
            p.put("prepayid", "prepay-" + o.get("orderSn").getAsString());
            p.put("package", "Sign=WXPay");
            p.put("noncestr", Integer.toHexString(o.get("orderSn").hashCode()));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.put("sign", "");
            return ok(p);
        });

        // 退货: a request is stored under review (5); the list shows the user's requests
        s.on("POST", SHOP + "backo/backorder", c -> {
            JsonObject g = find(goods, "goodsId", c.param("goodsId"));
            JsonObject o = find(orders, "orderId", c.param("orderId"));
            if (g == null || o == null || !o.get("userId").getAsString().equals(c.param("userId"))) return answer(1, "订单中没有该商品", null);
            if (c.param("backReason", "").isEmpty()) return answer(1, "请填写退货原因", null);
            JsonObject b = new JsonObject();
            b.addProperty("backId", BackendServer.nextId(backOrders, "backId"));
            for (String k : new String[]{"userId", "orderId", "goodsId", "goodsName", "backReason"}) b.addProperty(k, c.param(k));
            b.addProperty("goodsNumber", c.intParam("goodsNumber", 1));
            b.addProperty("statusBack", 5);
            backOrders.add(b);
            return answer(0, "退货申请已提交", null);
        });
        s.on("GET", SHOP + "backo/backorder", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : findAll(backOrders, "userId", c.param("userId"))) {
                JsonObject r = b.deepCopy();
                JsonObject g = find(goods, "goodsId", b.get("goodsId").getAsString());
                JsonObject t = find(types, "goodsSn", g.get("goodsSn").getAsString());
                r.addProperty("goodsImg", g.get("goodsThumb").getAsString());
                r.addProperty("refundMoney1", g.get("costPrice").getAsDouble() * b.get("goodsNumber").getAsInt());
                r.add("supplier", find(shops, "supplierId", t.get("supplierId").getAsString()));
                out.add(r);
            }
            return ok(map("params", map("backOrders", BackendServer.page(out, c.intParam("pageId", 1), 10))));
        });

        // 商家入驻: one application per user, under review (0) until the platform decides
        final String[] supplierKeys = {"supplierName", "provincec", "cityc", "districtc", "address", "contactsName", "contactsPhone", "email", "idCard",
                "handheldIdcard", "idcardFront", "bankAccountName", "contactsBankAccountNumber", "bankName", "bankCode", "shopLogo",
                "platformUsageFee", "platformGuaranteeFee", "shopContext", "shopType", "shopRank"};
        s.on("GET", SHOP + "supplier/getSupplier", c -> {
            JsonObject a = find(suppliers, "userId", c.param("userId"));
            return a == null ? answer(1092, "未申请入驻", null) : answer(200, "请求成功", a);
        });
        s.on("POST", SHOP + "supplier/upload", c -> {
            if (c.files.isEmpty()) return answer(1, "没有文件", null);
            return answer(200, "上传成功", s.fileUrl(s.store(null, c.files.get(0))));
        });
        s.on("POST", SHOP + "supplier/addSupplier", c -> {
            if (c.param("userId") == null || find(suppliers, "userId", c.param("userId")) != null) return answer(1, "已提交过入驻申请", null);
            JsonObject a = new JsonObject();
            a.addProperty("supplierId", BackendServer.nextId(suppliers, "supplierId"));
            a.addProperty("userId", c.param("userId"));
            for (String k : supplierKeys) a.addProperty(k, c.param(k, ""));
            a.addProperty("status", 0);
            suppliers.add(a);
            return answer(200, "提交成功", null);
        });
        s.on("POST", SHOP + "supplier/updateSupplier", c -> {
            JsonObject a = find(suppliers, "supplierId", c.param("supplierId"));
            if (a == null || !a.get("userId").getAsString().equals(c.param("userId"))) return answer(1, "没有该店铺", null);
            for (String k : supplierKeys) a.addProperty(k, c.param(k, ""));
            a.addProperty("status", 0);
            return answer(200, "修改成功", null);
        });
    }

    private static JsonObject unpaid(JsonArray orders, String orderSn) {
        JsonObject o = find(orders, "orderSn", orderSn);
        return o == null || o.get("payStatus").getAsInt() != 0 ? null : o;
    }

    private static Map<String, Object> ok(Object data) {
        return answer(0, "请求成功!", data);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static JsonObject attr(String name) {
        JsonObject a = new JsonObject();
        JsonObject n = new JsonObject();
        n.addProperty("attrName", name);
        a.add("attr", n);
        return a;
    }

    private static JsonObject findCollect(JsonArray collects, String userId, String goodsId) {
        for (JsonObject o : findAll(collects, "goodsId", goodsId)) {
            if (o.get("userId").getAsString().equals(userId)) return o;
        }
        return null;
    }

    /** Whether category cat is root or lies under it. */
    private static boolean under(JsonArray categories, String cat, String root) {
        while (cat != null && !cat.equals("0")) {
            if (cat.equals(root)) return true;
            JsonObject o = find(categories, "catId", cat);
            cat = o == null ? null : o.get("parentId").getAsString();
        }
        return false;
    }

    private static boolean inPrice(JsonObject t, String range) {
        if (range == null) return true;
        String[] mm = range.split(",");
        double p = t.get("goodsDiscount").getAsDouble();
        return (mm[0].isEmpty() || p >= Double.parseDouble(mm[0])) && (mm.length < 2 || mm[1].isEmpty() || p <= Double.parseDouble(mm[1]));
    }

    private static Map<String, Object> goodsPage(BackendServer.Call c, List<JsonObject> types) {
        return goodsPage(c, types, "1");
    }

    /** The list as data.params.goods, sorted by thirdType (newest is the tab that asks for it, clickType for price). */
    private static Map<String, Object> goodsPage(BackendServer.Call c, List<JsonObject> types, String newest) {
        String third = c.param("thirdType", "1");
        Comparator<JsonObject> by = null;
        if (third.equals("2")) by = Comparator.comparingInt((JsonObject t) -> t.get("sellNum").getAsInt()).reversed();
        if (third.equals(newest)) by = Comparator.comparingInt((JsonObject t) -> t.get("addTime").getAsInt()).reversed();
        if (third.equals("4")) {
            by = Comparator.comparingDouble((JsonObject t) -> t.get("goodsDiscount").getAsDouble());
            if ("2".equals(c.param("clickType"))) by = by.reversed();
        }
        List<Object> out = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(types);
        if (by != null) sorted.sort(by);
        for (JsonObject t : sorted) {
            Map<String, Object> g = map("goodsSn", t.get("goodsSn").getAsString());
            g.put("goodsName", t.get("goodsName").getAsString());
            g.put("goodsThumb", t.get("typeImg").getAsString());
            g.put("shopPrice", t.get("goodsDiscount").getAsDouble());
            g.put("marketPrice", t.get("goodsPrice").getAsDouble());
            g.put("sellNum", t.get("sellNum").getAsInt());
            out.add(g);
        }
        int pageNo = c.intParam("pageNo", c.intParam("pageId", 1));
        return ok(map("params", map("goods", BackendServer.page(out, pageNo, 20))));
    }
}
