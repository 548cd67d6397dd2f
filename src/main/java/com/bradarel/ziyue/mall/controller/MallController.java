/*
 * Sends the mall's HTTP requests through the shared OkHttpUtils instance, with one public method
 * per call. Each method either fills a HashMap of string parameters and passes it with a URL
 * constant from Http, or lets Http build the URL from an argument. The listener is passed through
 * so the reply reaches the caller as a string. Int arguments such as invWhere and payType become
 * strings with + "" before they go into the map. The class keeps no state apart from its single
 * lazily created instance.
 */
package com.bradarel.ziyue.mall.controller;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 商城的网络请求: one method per shop call that the screens make directly (home goods, suppliers,
 * hot words, search, goods detail, comments, invoice, addresses and payment parameters). Each
 * hands the raw reply to the listener.
 */
public class MallController {
    /**
     * Created on the first getInstance() call. The class has no other fields, so sharing this one
     * instance carries no request state between callers.
     */
    private static MallController instance;

    /**
     * synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized MallController getInstance() {
        if (instance == null) {
            instance = new MallController();
        }
        return instance;
    }

    //首页各类商品
    public void getHomeListGoods(String pageNo, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        OkHttpUtils.getInstance().getTemp(Http.LISTHOME, map, activity, listener);
    }

    //商圈三级目录 (the suppliers to filter by)
    public void getThirdType(OnBaseDataListener<String> listener) {
        // No parameter map or activity is passed here; the URL comes from Http.getThirdType(), and
        // only the listener receives the reply.
        OkHttpUtils.getInstance().get(Http.getThirdType(), listener);
    }

    //热门搜索
    public void getHotsList(OnBaseDataListener<String> listener) {
        OkHttpUtils.getInstance().get(Http.GETHOTSLIST, listener);
    }

    //关键字搜索
    public void searchGoods(String content, String pageId, String thirdType, Activity activity, OnBaseDataListener<String> listener) {
        // All three parameters go into the map as given, including empty or null values, since
        // HashMap accepts both.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("pageId", pageId);
        map.put("thirdType", thirdType);
        OkHttpUtils.getInstance().getTemp(Http.KEYWORDSEACH, map, activity, listener);
    }

    //商品详情
    public void goodsDetail(String goodsSn, String userId, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsSn", goodsSn);
        map.put("userId", userId);
        OkHttpUtils.getInstance().getTemp(Http.GOODSDETAIL, map, activity, listener);
    }

    //商品评论列表
    public void getGooodsCommitList(String goodsId, String commentType, String pageId, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("commentType", commentType);
        map.put("pageId", pageId);
        OkHttpUtils.getInstance().getTemp(Http.GOODSCOMMIT, map, activity, listener);
    }

    //删除商品评论
    public void deleteGooodsCommit(String commentId, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        // The only call in this class sent through delete; its map holds just the comment id.
        OkHttpUtils.getInstance().delete(Http.DELETECOMMIT, map, activity, listener);
    }

    //查看发票
    public void checkReceipt(String userId, Activity activity, OnBaseDataListener<String> listener) {
        // Http.checkReceipt builds the user id into the URL instead of sending it in a map.
        OkHttpUtils.getInstance().get(Http.checkReceipt(userId), activity, listener);
    }

    //添加发票
    public void addReceipt(String userId, String invType, String invTitle, String invUnitName, String invContent, int invWhere, Activity activity, OnBaseDataListener<String> listener) {
        // Add and modify send the same parameter map from receipt(); only the URL from Http
        // differs, so a new invoice field needs adding just once, in receipt().
        OkHttpUtils.getInstance().post(Http.addReceipt(), receipt(userId, invType, invTitle, invUnitName, invContent, invWhere), activity, listener);
    }

    //修改发票
    public void modiReceipt(String userId, String invType, String invTitle, String invUnitName, String invContent, int invWhere, Activity activity, OnBaseDataListener<String> listener) {
        OkHttpUtils.getInstance().post(Http.modiReceipt(), receipt(userId, invType, invTitle, invUnitName, invContent, invWhere), activity, listener);
    }

    /**
     * Builds the six invoice parameters. invWhere is the only int and becomes its decimal string,
     * for example 2 becomes "2".
     */
    private HashMap<String, String> receipt(String userId, String invType, String invTitle, String invUnitName, String invContent, int invWhere) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("invType", invType);
        map.put("invTitle", invTitle);
        map.put("invUnitName", invUnitName);
        map.put("invContent", invContent);
        map.put("invWhere", invWhere + "");
        return map;
    }

    //查看所有地址
    public void getAddress(String userId, Activity activity, OnBaseDataListener<String> listener) {
        OkHttpUtils.getInstance().get(Http.checkAllAddress(userId), activity, listener);
    }

    //微信支付参数
    public void weicharPay(String body, String orderSn, int payType, String attach, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("body", body);
        map.put("orderSn", orderSn);
        // payType becomes its decimal string, for example 1 becomes "1", because the map holds
        // only strings.
        map.put("payType", payType + "");
        map.put("attach", attach);
        OkHttpUtils.getInstance().post(Http.WEICHATPAY, map, activity, listener);
    }

    //支付宝支付参数
    public void aliPay(String body, String subject, String orderSn, String totalAmount, String passbackParams, Activity activity, OnBaseDataListener<String> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("body", body);
        map.put("subject", subject);
        map.put("orderSn", orderSn);
        map.put("totalAmount", totalAmount);
        map.put("passbackParams", passbackParams);
        // The amount goes in as the string it was given, so any formatting such as two decimal
        // places is up to the caller.
        OkHttpUtils.getInstance().post(Http.ALIPAY, map, activity, listener);
    }
}
