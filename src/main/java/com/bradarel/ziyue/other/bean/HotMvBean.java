/*
 * Gson-mapped video entry with a playback URL, counters and an owner id. Factories parse one
 * object or a list, either directly or from the value under a key.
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
public class HotMvBean {
    /**
     * id : 12
     * name : 张学友 - 一路向北
     * videoUrl : http://media.example/sample_video.mp4
     * videoType : 3
     * videoTime : 24          时长
     * createTime : 1537424134000
     * updateTime : null
     * picture : http://media.example/sample_picture.jpeg
     * userId : 46
     * isDeleted : 0
     * weight : 12
     * clickNum : 11          点击量
     * commentNum : 3        评论数量
     * isfocus : null
     * note : rwetre
     */

    public int id;
    public String name;
    public String videoUrl;
    public int videoType;
    /**
     * long, so either a quoted or a plain 24 reads as 24.
     */
    public long videoTime;
    public long createTime;
    /**
     * The sample sends null here; Gson leaves a primitive untouched on null, so this stays 0.
     */
    public long updateTime;
    public String picture;
    /**
     * String although the sample sends 46; Gson converts the number into the text "46".
     */
    public String userId;
    public int isDeleted;
    public int weight;
    public int clickNum;
    public int commentNum;
    /**
     * Object accepts whatever the server sends; a number arrives as a Double, so 1 becomes 1.0.
     */
    public Object isfocus;
    public String note;

    public static HotMvBean objectFromData(String str) {

        return new Gson().fromJson(str, HotMvBean.class);
    }

    public static HotMvBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only the value under key is mapped; for example, {"mv":{"id":12}} with key "mv"
            // gives id 12.
            return new Gson().fromJson(jsonObject.getString(key), HotMvBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HotMvBean> arrayHotMvBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HotMvBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<HotMvBean> arrayHotMvBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HotMvBean>>() {
            }.getType();

            // A JsonSyntaxException from Gson is not a JSONException, so it is not caught here and
            // propagates.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
