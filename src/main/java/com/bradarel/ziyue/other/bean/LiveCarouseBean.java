/*
 * Gson-mapped carousel entry for the live page, linking a picture to a room and its host. Keys map
 * to fields by exact name. The keyed factories return null or an empty list when org.json rejects
 * the input.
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
 * 直播页面顶部轮播图
 */
@SuppressWarnings("all")
public class LiveCarouseBean {
    /**
     * id : 35
     * broadId : 35
     * name :
     * describe :
     * pictureUrl : /file/liveBroadPicture/201808/20180830171355939.jpg
     * jumpUrl : www.baidu.com
     * userId : null
     * roomId : 559987574
     * isDeleted : 0
     * liveType : 3
     * avatar : /file/headimg/sample_avatar.jpg
     * nickName : 示例用户
     * isFocus : 1
     */

    public int id;
    public int broadId;
    public String name;
    public String describe;
    public String pictureUrl;
    public String jumpUrl;
    /**
     * A JSON null, as in the sample, leaves this reference field null.
     */
    public String userId;
    /**
     * The sample sends 559987574 as a number; Gson stores it as the string "559987574".
     */
    public String roomId;
    public int isDeleted;
    public int liveType;
    public String avatar;
    public String nickName;
    /**
     * Read as a plain int; the sample value is 1.
     */
    public int isFocus;

    public static LiveCarouseBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveCarouseBean.class);
    }

    public static LiveCarouseBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString serialises the nested object back to text, which Gson then parses a second
            // time.
            return new Gson().fromJson(jsonObject.getString(key), LiveCarouseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<LiveCarouseBean> arrayLiveCarouseBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<LiveCarouseBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<LiveCarouseBean> arrayLiveCarouseBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<LiveCarouseBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned instead of null on bad input or a missing key.
        return new ArrayList<>();
    }
}
