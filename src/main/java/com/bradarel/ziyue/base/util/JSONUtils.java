package com.bradarel.ziyue.base.util;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin wrappers over org.json. Every call parses the whole string again, so several lookups on one
 * payload re-parse it each time.
 */
public class JSONUtils {

    /**
     * 单个 String 类型
     *
     * @param jsonStr 整个  json 字符串
     * @param key     需要提取的 key
     */
    public static String getString(String jsonStr, String key) throws JSONException {
        // Throws JSONException when the text is not a JSON object or the key is absent.
        JSONObject jsonObject = new JSONObject(jsonStr);
        return jsonObject.getString(key);
    }

    /**
     * int 类型
     */
    public static int getInt(String jsonStr, String key) throws JSONException {
        // A missing key or a non-numeric value throws JSONException; no default is returned.
        JSONObject jsonObject = new JSONObject(jsonStr);
        return jsonObject.getInt(key);
    }

    /**
     * boolean 类型
     */
    public static boolean getBoolean(String jsonStr, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        return jsonObject.getBoolean(key);
    }

    /**
     * 获取一个json数组
     *
     * @param jsonStr 总体jsonStr
     * @param key     需要提取的数组
     */
    public static JSONArray getJsonArray(String jsonStr, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        // When the key holds something other than an array, the cast throws ClassCastException
        // rather than JSONException.
        return (JSONArray) jsonObject.get(key);
    }

    /**
     * 获取一个json数组
     *
     * @param jsonStr 整个jsonStr，有可能是一个数组格式， 用于非嵌套的数组
     */
    public static JSONArray getJsonArray(String jsonStr) throws JSONException {
        // Only for a payload whose top level is an array; a top-level object throws JSONException.
        return new JSONArray(jsonStr);
    }

    /**
     * 获取一个json对象
     */
    public static JSONObject getJsonObject(String json) throws JSONException {
        return new JSONObject(json);
    }


    /**
     * 将获取到JSONArray 转换成 List
     *
     * @param jsonArray 目标JSONArray
     * @param clazz     目标数组内的 Class 类型
     * @return 直接转换成 List ，里面直接是 Object，用来传给 listView 的 adapter
     */

    public static <T> List<T> JsonArray2List(@NonNull JSONArray jsonArray, @NonNull Class<?> clazz) throws JSONException {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is turned back into JSON text so Gson can parse it into clazz.
            String str = jsonArray.get(i).toString();//单个数据
            // The cast to T is unchecked; a mismatch between T and clazz only shows up where the
            // elements are read.
            T t = (T) GsonUtils.changeGsonToBean(str, clazz);
            // Elements that Gson turns into null are dropped, so the list can be shorter than the
            // array and indices may not line up.
            if(t != null){
                list.add(t);
            }
        }
        return list;
    }

    /**
     * 将获取到JSONObject 转换成 Bean
     *
     * @param jsonObject 目标JSONObject
     * @param clazz      目标 Class 类型
     * @return 转换后的对象
     */
    public static <T> T JsonObject2Bean(@NonNull JSONObject jsonObject, @NonNull Class<?> clazz) throws JSONException {
        String str = jsonObject.toString();
        return (T) GsonUtils.changeGsonToBean(str, clazz);
    }

    /**
     * 把List转化成jsonArray
     */
    public static <T> JSONArray List2JsonArray(@NonNull List<T> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object object : list) {
            // Each element must serialise to a JSON object; anything else makes the JSONObject
            // constructor throw.
            String jsonStr = GsonUtils.createJsonStr(object);
            jsonArray.put(new JSONObject(jsonStr));
        }
        return jsonArray;
    }

    /**
     * 判断这个 JSONArray 是否为空
     *
     * @return 不为空时为 true; 否则为 false
     */
    public static boolean JsonArrayNotEmpty(JSONArray jsonArray) {
        // A null array counts as empty.
        return jsonArray != null && jsonArray.length() > 0;
    }
}
