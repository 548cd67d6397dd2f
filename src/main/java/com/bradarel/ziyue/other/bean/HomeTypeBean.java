/*
 * Gson-mapped home category with id, name, picture, weight and flags. Factories build one object
 * or a list, either from the whole text or from one key of a wrapper object.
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
public class HomeTypeBean {
    /**
     * id : 12
     * name : ᕙ (`▿´) ᕗ现场
     * createTime : 2018-07-12 22:55:59.0
     * isDeleted : 0
     * picture : file/hotMv/1.jpg
     * weight : 11
     * isComment : 0
     */

    public int id;
    public String name;
    /**
     * Kept as a String, so the formatted timestamp text is stored as sent and never parsed here.
     */
    public String createTime;
    public int isDeleted;
    public String picture;
    public int weight;
    public int isComment;

    public static HomeTypeBean objectFromData(String str) {

        return new Gson().fromJson(str, HomeTypeBean.class);
    }

    public static HomeTypeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or non-JSON input prints the JSONException and returns null, so
            // callers need a null check.
            return new Gson().fromJson(jsonObject.getString(key), HomeTypeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HomeTypeBean> arrayHomeTypeBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HomeTypeBean>>() {
        }.getType();

        // Each call creates its own Gson, so the factories share no parser state.
        return new Gson().fromJson(str, listType);
    }

    public static List<HomeTypeBean> arrayHomeTypeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HomeTypeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
