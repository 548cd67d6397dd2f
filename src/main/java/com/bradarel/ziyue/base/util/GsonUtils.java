package com.bradarel.ziyue.base.util;

import com.google.gson.Gson;

/** Gson helpers of JSONUtils: JSON text to a bean, and a bean to JSON text. */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String createJsonStr(Object object) {
        return gson.toJson(object);
    }
}
