/*
 * Gson-mapped user profile with contact, account and status fields, most kept as a String exactly
 * as sent. Factories parse one object or a list, from the whole text or from the value under one
 * key. A JSONException in the keyed factories yields null or an empty list.
 */
package com.bradarel.ziyue.other.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class LivePersonsBean {
    /**
     * 登录后返回数据
     * {"isHost":"1",
     * "uid":"72",
     * "source":"ANDROID",
     * "icloudToken":"<token>",
     * "emailcode":null,"mobile":"<mobile>","mobilecode":null,
     * "regKey":"<regKey>",
     * "createAt":"2018-08-22 1:06:47",
     * "parent_weixin_unionid":null,
     * "status":"1",
     * "weixin_id":null,
     * "autonymState":"2",
     * "updateAt":"2018-09-17 14:08:50",
     * "money":"3000",
     * "platform":"PC",
     * "password":null,"userIp":"127.0.0.1","userStatus":"0",
     * "avatar":"/file/headimg/sample_avatar.jpg",
     * "weixin_unionid":null,
     * "sex":"1",
     * "selfhoodSign":"qt1",
     * "username":"<username>","moneyId":null,
     * "email":"","nickname":"<nickname>","passcode":"<passcode>"}
     */

    public String isHost;
    public String uid;
    public String source;
    public String icloudToken;
    public String emailcode;
    public String mobile;
    public String mobilecode;
    public String regKey;
    public String createAt;
    public String parentWeixinUnionid;
    public String status;
    public String weixinId;
    /**
     * int although the sample sends "2" in quotes; Gson's int adapter parses quoted numbers and
     * gives 2.
     */
    public int autonymState;
    public String updateAt;
    /**
     * Kept as text, so "3000" is not treated as a number anywhere in this class.
     */
    public String money;
    public String platform;
    /**
     * Typed Object: a JSON null leaves it null, and a string arrives as a String.
     */
    public Object password;
    public String userIp;
    public String avatar;
    public String weixinUnionid;
    public String sex;
    public String selfhoodSign;
    public String username;
    public Object moneyId;
    public String email;
    public String nickname;
    public String passcode;
    /**
     * Absent from the sample, so Gson leaves it at 0 unless the key is sent.
     */
    public int isDeleted;

    public static LivePersonsBean objectFromData(String str) {

        return new Gson().fromJson(str, LivePersonsBean.class);
    }

    public static LivePersonsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The value under key is turned back into JSON text and mapped; a missing key returns
            // null after the stack trace is printed.
            return new Gson().fromJson(jsonObject.getString(key), LivePersonsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<LivePersonsBean> arrayLivePersonsBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<LivePersonsBean>>() {
        }.getType();

        // The whole string must be a JSON array, and each element becomes one LivePersonsBean.
        return new Gson().fromJson(str, listType);
    }

    public static List<LivePersonsBean> arrayLivePersonsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<LivePersonsBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers get an empty list, never null, when the outer text or key lookup fails.
        return new ArrayList<>();
    }
}
