/*
 * Parses search results from a JSON array into public fields, with the TypeToken telling Gson the
 * element type. Malformed text throws JsonSyntaxException.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A video found by searchVideo.
 */
@SuppressWarnings("all")
public class SearchBean {
    public String id;
    public String name;
    public String picture;
    public String videoUrl;
    public int clickNum;
    public int commentNum;

    public static List<SearchBean> arraySearchBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SearchBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
