package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A created stream: where to push it and its chat room.
 */
@SuppressWarnings("all")
public class LiveBean {
    public String pushUrl;
    public String roomId;

    public static LiveBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveBean.class);
    }
}
