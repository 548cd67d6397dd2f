package com.bradarel.ziyue.other.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Gson helpers: JSON text to a bean (null when it doesn't parse) and a bean to JSON text. */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            DebugUtils.prinlnLog("GsonToBean: " + e.getMessage());
            return null;
        }
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
