/*
 * Gson fills a video straight into public fields, one at a time or as a list through a TypeToken
 * that keeps the element type. Malformed JSON throws JsonSyntaxException instead of returning
 * null.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A video of the qiniu-sdk lists and detail: isfocus "1" when the user collected it; videoTime in ms.
 */
@SuppressWarnings("all")
public class MvDetailBean {
    public String id;
    public String name;
    public String note;
    public String picture;
    public String videoUrl;
    public int videoType;
    public String videoTypeName;
    /**
     * Milliseconds: 90000, for example, is one minute thirty.
     */
    public long videoTime;
    public int clickNum;
    public int commentNum;
    /**
     * A string compared with "1", not a boolean.
     */
    public String isfocus;

    public static MvDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, MvDetailBean.class);
    }

    public static List<MvDetailBean> arrayMvDetailBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MvDetailBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
