/*
 * Gson parses a live label and its broadcasts straight into public fields, and each static helper
 * builds a bean or a list with a fresh Gson. The list helpers pass a TypeToken so Gson knows the
 * element type, which erasure hides from a plain List. Unlike GsonUtils, these helpers let a
 * JsonSyntaxException through on malformed text.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A live label (category) with the broadcasts under it.
 */
@SuppressWarnings("all")
public class LiveSignBean {
    public int id;
    public String name;
    public String palyNumber;
    public String sign;
    /**
     * Null, not empty, when the key is missing from the JSON.
     */
    public List<LiveBroadBean> liveBroad;

    public static class LiveBroadBean {
        public int id;
        public String hostId;
        public String rmtpPullUrl;
        public String hlsPullUrl;
        public String hostName;
        public String hostPicture;
        public String roomId;
        public String userId;
        public String isFocus;
        public String liveName;
        public String liveTime;
        public String liveAddr;
        public String liveContent;
        public int liveType;
        public String liveSignName;
        public String signName;
        public int clickNum;
        public String sign;
        public String palyNumber;
        public String addName;
        public String addPalyNumber;
        public boolean addIsRecommend;

        /**
         * Gson returns null for null or empty text, so callers get null rather than an empty bean.
         */
        public static LiveBroadBean objectFromData(String str) {

            return new Gson().fromJson(str, LiveBroadBean.class);
        }

        public static List<LiveBroadBean> arrayLiveBroadBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<LiveBroadBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }
    }

    public static List<LiveSignBean> arrayLiveSignBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<LiveSignBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
