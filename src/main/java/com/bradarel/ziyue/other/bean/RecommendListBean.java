/*
 * Parses a JSON array of categories, each with its videos, into public fields. The TypeToken gives
 * Gson the element type, and bad JSON throws rather than returning null.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A category with its recommended videos (videoCategory?getVideo=1).
 */
@SuppressWarnings("all")
public class RecommendListBean {
    public int id;
    public String name;
    public String picture;
    /**
     * Null, not empty, when a category comes without the video key.
     */
    public List<VideoBean> video;

    public static class VideoBean {
        public String id;
        public String videoUrl;
        public String picture;
        public String name;
        public int commentNum;
        public int clickNum;
    }

    public static List<RecommendListBean> arrayRecommendListBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<RecommendListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
