/*
 * Gson-mapped model of one ad entry. Each factory builds a fresh Gson that maps JSON keys to the
 * public fields by name. The keyed variants first parse the text with org.json and pass Gson only
 * the value under the key. On a JSONException they print it and return null for one object or an
 * empty list for an array.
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
public class AdBean {
    /**
     * id : 12
     * adName : 百度
     * adCode : test18748fe018bd48569604717855db569e
     * positionId : 2
     * mediaType : 3
     * startTime : 1537429200
     * endTime : 1541984400
     * adLink : http://www.baidu.com/
     */

    public int id;
    public String adName;
    public String adCode;
    public int positionId;
    public int mediaType;
    /**
     * int suffices for values like the sample 1537429200, which is below Integer.MAX_VALUE of
     * 2147483647.
     */
    public int startTime;
    public int endTime;
    public String adLink;

    public static AdBean objectFromData(String str) {

        return new Gson().fromJson(str, AdBean.class);
    }

    public static AdBean objectFromData(String str, String key) {

        try {
            // For {"data":{"id":12}} with key "data", getString returns the nested object's text,
            // which Gson turns into an AdBean with id 12; a missing key throws JSONException.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AdBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AdBean> arrayAdBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<AdBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AdBean> arrayAdBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AdBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
