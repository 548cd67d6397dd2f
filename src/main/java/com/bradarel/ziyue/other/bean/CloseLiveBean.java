/*
 * Gson-mapped model with factories that parse one object or a list, from the whole text or from
 * the value under one key. Fields the sample shows as null are mostly typed Object, so they accept
 * any JSON value. Numeric fields use int or long depending on the size of the sample values.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭直播后返回的参数
 */
@SuppressWarnings("all")
public class CloseLiveBean {
    /**
     * id : 98
     * userId : null
     * liveToken : null
     * liveKey : 5ba433153ec0df561dc061a0
     * liveType : 1
     * hostId : 46
     * hostName : null
     * hostPicture : null
     * attentionNum : null
     * pictureUrl : null
     * liveTitle : null
     * liveTime : null
     * createTime : 1537749269000
     * liveStatus : 1
     * palyNumber : null
     * isComment : null
     * rmtpPullUrl : rtmp://live.example/app/5ba433153ec0df561dc061a0
     * hlsPullUrl : http://live.example/app/5ba433153ec0df561dc061a0.m3u8
     * hdlPullUrl : http://live.example/app/5ba433153ec0df561dc061a0.flv
     * pushUrl : rtmp://push.example/app/5ba433153ec0df561dc061a0
     * isDeleted : 0
     * clickNum : 200
     * broadTime : null
     * liveSignName : null
     * liveAddr : null
     * liveName : 群星燎原战
     * liveContent : null
     * prizeNum : null
     * roomId : 610873583
     * signName : null
     * updateTime : null
     * liveNickname : null
     * sumWeMoney : 3
     * palyTime : 558
     * sign : 2
     * playStart : 1537749828358
     * playEnd : 1537749903776
     * isFocus : null
     */

    public int id;
    /**
     * Gson fills Object fields with a Double for numbers, a String for strings, a map for objects,
     * a list for arrays, and null for null.
     */
    public Object userId;
    public Object liveToken;
    public String liveKey;
    public int liveType;
    public int hostId;
    public Object hostName;
    public Object hostPicture;
    public Object attentionNum;
    public Object pictureUrl;
    public Object liveTitle;
    public Object liveTime;
    /**
     * A value such as 1537749269000 exceeds Integer.MAX_VALUE, so this field, updateTime,
     * playStart and playEnd are long.
     */
    public long createTime;
    public int liveStatus;
    public Object palyNumber;
    public Object isComment;
    public String rmtpPullUrl;
    public String hlsPullUrl;
    public String hdlPullUrl;
    public String pushUrl;
    public int isDeleted;
    public int clickNum;
    public Object broadTime;
    public Object liveSignName;
    public Object liveAddr;
    public String liveName;
    public Object liveContent;
    public Object prizeNum;
    /**
     * String even though the sample sends the number 610873583; Gson's string adapter keeps the
     * digits as the text "610873583".
     */
    public String roomId;
    public Object signName;
    /**
     * When the JSON value is null, Gson does not set a primitive field, so updateTime stays 0.
     */
    public long updateTime;
    public Object liveNickname;
    public int sumWeMoney;
    public int palyTime;
    public int sign;
    public long playStart;
    public long playEnd;
    public Object isFocus;
    /**
     * Not present in the sample response, so it stays null unless the server sends this key.
     */
    public String shotPlayUrl;

    public static CloseLiveBean objectFromData(String str) {

        return new Gson().fromJson(str, CloseLiveBean.class);
    }

    public static CloseLiveBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString on a nested object returns its JSON text, which Gson parses again. A
            // missing key throws JSONException, and the method then returns null.
            return new Gson().fromJson(jsonObject.getString(key), CloseLiveBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CloseLiveBean> arrayCloseLiveBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<CloseLiveBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CloseLiveBean> arrayCloseLiveBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CloseLiveBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when str is not valid JSON or the key is absent, so this path gives callers an
        // empty list rather than null.
        return new ArrayList<>();
    }
}
