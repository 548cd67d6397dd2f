package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a video; parent is the comment it replies to (null for a top-level one). isPrize is 1 when the user liked it.
 */
@SuppressWarnings("all")
public class MvContentBean {
    public int id;
    public String content;
    public int isPrize;
    public int praiseNum;
    public WeUserBean weUser;
    public MvContentBean parent;

    public static class WeUserBean {
        public String avatar;
        public String nickname;
        public String username;
    }

    public static List<MvContentBean> arrayMvContentBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MvContentBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}
