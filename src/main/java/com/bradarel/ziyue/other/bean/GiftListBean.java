/*
 * Gson-mapped gift entry with single and list factories. The keyed factories pull one member out
 * with org.json before Gson maps it.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class GiftListBean {
    /**
     * giftId : 1
     * giftName : 铂金会员👑
     * giftPrice : 100000000
     * giftPicture : /file/UploadFiles_4235/201807/20180731115133684.png
     * giftState : 1
     * giftType : 0
     * createTime : 1530166314000
     */

    public int giftId;
    public String giftName;
    /**
     * The sample price of 100000000 fits in an int, whose limit is 2147483647.
     */
    public int giftPrice;
    /**
     * Stored as received; the sample is a path starting with /file and no host, and nothing here
     * adds one.
     */
    public String giftPicture;
    public int giftState;
    public int giftType;
    /**
     * Values such as 1530166314000 exceed the int range, hence long.
     */
    public long createTime;

    public static GiftListBean objectFromData(String str) {

        return new Gson().fromJson(str, GiftListBean.class);
    }

    public static GiftListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GiftListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<GiftListBean> arrayGiftListBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<GiftListBean>>() {
        }.getType();

        // Without a key the whole string must be a JSON array; for example, [{"giftId":1}] yields
        // a one-element list with giftId 1.
        return new Gson().fromJson(str, listType);
    }

    public static List<GiftListBean> arrayGiftListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GiftListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException an empty ArrayList is returned rather than null.
        return new ArrayList<>();
    }
}
