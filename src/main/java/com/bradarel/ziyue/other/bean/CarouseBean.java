/*
 * Gson-mapped carousel item with factories for one object or a list, and an id getter and setter.
 * A key absent from the JSON, such as videoUrl in the sample, leaves its field null or zero.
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
public class CarouseBean {

    /**
     *
     {"id":"23","picture":"http://media.example/sample_picture.jpg","describe":"首页展示","vId":"109","url":"http://media.example/sample_video.mp4","tDescribe":"防护国防部负责","clickNum":"37","commentNum":"3","isDeleted":"0","jumpUrl":"www.baidu.com","pictureGif":"","categoryId":"1","name":"测试一下","videoTime":"24"}
     */

    public int id;
    public String describe;
    public String vId;
    public String url;
    public String tDescribe;
    public int clickNum;
    public int commentNum;
    public int isDeleted;
    public String jumpUrl;
    public String pictureGif;
    public int categoryId;
    public String name;
    /**
     * Declared long; the quoted "24" in the sample parses to 24.
     */
    public long videoTime;
    public String videoUrl;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public static CarouseBean objectFromData(String str) {

        return new Gson().fromJson(str, CarouseBean.class);
    }

    public static CarouseBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CarouseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CarouseBean> arrayCarouseBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<CarouseBean>>() {
        }.getType();

        // The TypeToken keeps the element type at runtime, so the list holds CarouseBean objects
        // rather than generic maps.
        return new Gson().fromJson(str, listType);
    }

    public static List<CarouseBean> arrayCarouseBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CarouseBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            // Only JSONException is caught; a JsonSyntaxException from Gson on a malformed nested
            // value still reaches the caller.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
