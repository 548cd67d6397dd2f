/*
 * Lazily created singleton that parses JSON text into a requested class with a fresh Gson per
 * call; null input returns null without reaching Gson.
 */
package com.bradarel.ziyue.mine.utils;

import com.google.gson.Gson;

public class GsonFormatUtils {
    private static GsonFormatUtils instance;
    private GsonFormatUtils(){}
    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet.
     */
    public static GsonFormatUtils getInstance(){
        if (instance==null){
            synchronized (GsonFormatUtils.class){
                if (instance==null){
                    instance = new GsonFormatUtils();
                }
            }
        }
        return instance;
    }
    //gson解析json数据
    public <T> T json2Been(String json,Class<T> aClass){
        if (json!=null){
            Gson gson = new Gson();
            return gson.fromJson(json,aClass);
        }
        return null;
    }
}
