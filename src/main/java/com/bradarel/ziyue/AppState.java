/*
 * Holds the signed-in user's session and profile values in one shared object that callers reach
 * through getInstance. Most values sit behind a ShareUtils cache key. Each such getter rereads the
 * key, overwrites its field with the result and returns it. Each matching setter writes the field
 * and the same key, so a later read returns what was stored, even from code that never called the
 * setter on this object. Avatar, province, city, district and signature live only in fields, so
 * they hold only what was set in this process.
 */
package com.bradarel.ziyue;

import com.llkj.tools.ShareUtils;

/**
 * 用于储存应用的一些数据状态
 */
public class AppState {

    /**
     * Created lazily by getInstance and then shared by every caller. The fields below hold
     * per-process state on this single object.
     */
    private static AppState appState;

    /**
     * 用户是否登录
     */
    private boolean isLogin;
    /**
     * 用户id
     */
    private String userId;

    /**
     * Memory-only like avatar and the location fields. It is null until setSelfhoodSign is called,
     * because no cache key backs it.
     */
    private String selfhoodSign;

    /**
     * 用户token
     */
    private String userToken;

    /**
     * 用户密码
     */
    private String userPwd;

    /**
     * 用户昵称
     */
    private String userNick;

    /**
     * 用户真实姓名
     */
    private String userName;

    /**
     * 用户性别
     */
    private String sex;

    /**
     * 用户电话
     */
    private String userPhone;

    /**
     * 用户生日
     */
    private String birthDay;

    /**
     * 用户星座
     */
    private String xingzuo;

    /**
     * 用户生肖
     */
    private String shengxiao;

    /**
     * 用户头像
     */
    private String userHead;

    private String avatar;

    private String provincec;
    private String cityc;
    private String districtc;

    private int videoLength;

    /**
     * The outer null test skips the class lock once the instance exists. The inner test, made
     * while holding the lock, stops two threads that both saw null from each building an object,
     * so every caller gets the same instance.
     */
    public static AppState getInstance() {
        if (appState == null) {
            synchronized (AppState.class) {
                if (appState == null) {
                    appState = new AppState();
                }
            }
        }
        return appState;
    }

    /**
     * Stored as text under the key "has_password", not as a boolean flag. Callers compare whatever
     * string the setter was given.
     */
    private String has_password;

    /**
     * 判断用户密码状态
     *
     * @return
     */
    public String getHas_password() {
        // Reading the cache on each call means the field is only a copy of the last read.
        // Assigning to has_password directly without the setter is not seen here.
        has_password = ShareUtils.getInstance().getCache("has_password");
        return has_password;
    }

    /**
     * 判断用户密码状态
     *
     * @param has_password
     */
    public void setHas_password(String has_password) {
        this.has_password = has_password;
        ShareUtils.getInstance().setCache("has_password", has_password);
    }

    /**
     * 密码
     *
     * @return
     */
    public String getUserPwd() {
        // The password is kept in memory only, never in the preference store; the nickname below
        // is kept under "nickname", not under its field name.
        return userPwd;
    }

    /**
     * 微诺ID保存
     */
    private String wnId;

    /**
     * 微诺ID获取
     */

    public String getWnId() {
        // Same read-through pattern under the key "wnId". The field is refreshed from the cache
        // and then returned.
        wnId = ShareUtils.getInstance().getCache("wnId");
        return wnId;
    }

    /**
     * 微诺ID保存
     *
     * @param wnId
     */
    public void setWnId(String wnId) {
        this.wnId = wnId;
        ShareUtils.getInstance().setCache("wnId", wnId);
    }

    /**
     * 密码
     *
     * @param userPwd
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }


    /**
     * 用户昵称
     *
     * @return
     */
    public String getUserNick() {
        // Reads the key "nickname", the same key setUserNick writes. A mismatch between the two
        // would make stored nicknames unreadable.
        userNick = ShareUtils.getInstance().getCache("nickname");
        return userNick;
    }

    /**
     * 用户昵称
     *
     * @param userNick
     */
    public void setUserNick(String userNick) {
        this.userNick = userNick;
        ShareUtils.getInstance().setCache("nickname", userNick);
    }

    /**
     * 用户性别
     *
     * @return
     */
    public String getSex() {
        sex = ShareUtils.getInstance().getCache("sex");
        return sex;
    }

    /**
     * 用户性别
     *
     * @param sex
     */
    public void setSex(String sex) {
        this.sex = sex;
        ShareUtils.getInstance().setCache("sex", sex);
    }

    /**
     * 用户是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // getFlag is given false as the fallback. If "isLogin" was never written, as on a first
        // run, the user counts as logged out.
        isLogin = ShareUtils.getInstance().getFlag("isLogin", false);
        return isLogin;
    }

    /**
     * 用户是否登录
     *
     * @param login
     */
    public void setLogin(boolean login) {
        isLogin = login;
        // Writes the flag even when it equals the current value. A later isLogin call reads it
        // back from the cache, not from this field.
        ShareUtils.getInstance().setFlag("isLogin", login);
    }

    /**
     * 用户id
     *
     * @return
     */
    public String getUserId() {
        userId = ShareUtils.getInstance().getCache("userId");
        return userId;
    }

    /**
     * 用户id
     *
     * @return
     */
    public String getIsLoginUserId() {
        // Gates the id on the login flag. For example, after setLogin(false) this returns "" while
        // getUserId still returns whatever is cached under "userId", since logging out here does
        // not clear the id.
        return isLogin() ? getUserId() : "";
    }

    /**
     * 用户token
     *
     * @return
     */
    public String getUserToken() {
        userToken = ShareUtils.getInstance().getCache("userToken");
        return userToken;
    }

    /**
     * 用户token
     *
     * @param userToken
     */
    public void setUserToken(String userToken) {
        // The token is written to the cache along with the field, so getUserToken returns it on
        // later reads through any caller.
        this.userToken = userToken;
        ShareUtils.getInstance().setCache("userToken", userToken);
    }

    /**
     * 用户id
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
        ShareUtils.getInstance().setCache("userId", userId);
    }

    /**
     * Package-private, unlike the other fields. It is still refreshed from the cache by the getter
     * below.
     */
    String autonymState;

    /**
     * 判断用户是否实名认证
     *
     * @return
     */
    public String getAutonymState() {
        // The key is "has_autonymState", not the field name. The setter uses the same key, so any
        // other code reading this value must use that exact string.
        autonymState = ShareUtils.getInstance().getCache("has_autonymState");
        return autonymState;
    }

    /**
     * 判断用户是否实名认证
     *
     * @param autonymState
     */
    public void setAutonymState(String autonymState) {
        this.autonymState = autonymState;
        ShareUtils.getInstance().setCache("has_autonymState", autonymState);
    }

    /**
     * 用户电话
     *
     * @return
     */
    public String getUserPhone() {
        userPhone = ShareUtils.getInstance().getCache("userPhone");
        return userPhone;
    }

    /**
     * 用户电话
     *
     * @param userPhone
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        ShareUtils.getInstance().setCache("userPhone", userPhone);
    }

    /**
     * 获得用户真实的姓名
     *
     * @return
     */
    public String getUserName() {
        userName = ShareUtils.getInstance().getCache("userName");
        return userName;
    }

    /**
     * 保存用户真实的姓名
     *
     * @param userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
        ShareUtils.getInstance().setCache("userName", userName);
    }

    /**
     * 获得用户的出生日期
     *
     * @return
     */
    public String getBirthDay() {
        birthDay = ShareUtils.getInstance().getCache("birthDay");
        return birthDay;
    }

    /**
     * 保存用户的出生日期
     *
     * @param birthDay
     */
    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
        ShareUtils.getInstance().setCache("birthDay", birthDay);
    }

    /**
     * 获得用户的星座
     *
     * @return
     */
    public String getXingZuo() {
        xingzuo = ShareUtils.getInstance().getCache("xingzuo");
        return xingzuo;
    }

    /**
     * 保存用户的星座
     *
     * @param xingzuo
     */
    public void setXingZuo(String xingzuo) {
        this.xingzuo = xingzuo;
        ShareUtils.getInstance().setCache("xingzuo", xingzuo);
    }

    /**
     * 获得用户的生肖
     *
     * @return
     */
    public String getShengXiao() {
        shengxiao = ShareUtils.getInstance().getCache("shengxiao");
        return shengxiao;
    }

    /**
     * 保存用户的生肖
     *
     * @param shengxiao
     */
    public void setShengXiao(String shengxiao) {
        this.shengxiao = shengxiao;
        ShareUtils.getInstance().setCache("shengxiao", shengxiao);
    }

    /**
     * 获得用户头像
     *
     * @return
     */
    public String getUserHead() {
        // Cache-backed under "userHead". This differs from avatar below, which is never written to
        // the cache.
        userHead = ShareUtils.getInstance().getCache("userHead");
        return userHead;
    }

    /**
     * 保存用户头像
     *
     * @param userHead
     */
    public void setUserHead(String userHead) {
        this.userHead = userHead;
        ShareUtils.getInstance().setCache("userHead", userHead);
    }

    /**
     * 获得用户缓存头像
     *
     * @return
     */
    public String getAvatar() {

        // Returns only the field, with no cache read. It is null until setAvatar runs on this
        // instance.
        return avatar;
    }

    /**
     * 保存用户的临时头像
     *
     * @param avatar
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 获得用户的所在省份信息
     *
     * @return
     */
    public String getProvincec() {
        // Province, city and district are plain fields with no cache key. Each returns null until
        // its setter is called in this process.
        return provincec;
    }

    /**
     * 保存用户所在的省份
     *
     * @param provincec
     */
    public void setProvincec(String provincec) {
        this.provincec = provincec;
    }

    /**
     * 获得用户所在的城市
     *
     * @return
     */
    public String getCityc() {
        return cityc;
    }

    /**
     * 保存用户所在的城市
     *
     * @param cityc
     */
    public void setCityc(String cityc) {
        this.cityc = cityc;
    }

    /**
     * 获得用户所在区
     * @return
     */
    public String getDistrictc() {
        return districtc;
    }

    /**
     * 保存用户所在区
     * @param districtc
     */
    public void setDistrictc(String districtc) {
        this.districtc = districtc;
    }

    /**
     * 获得用户自己的的相关信息
     *
     * @return
     */
    public String getSelfhoodSign() {
        // No cache read. The signature is kept only for as long as this shared object lives.
        return selfhoodSign;
    }

    /**
     * 保存用户自己的的相关信息
     *
     * @param selfhoodSign
     */
    public void setSelfhoodSign(String selfhoodSign) {
        this.selfhoodSign = selfhoodSign;
    }



    private String wxHead;
    private String wxNick;
    private String wxId;

    private String qqHead;
    private String qqNick;
    private String qqId;

    private String wbHead;
    private String wbNick;
    private String wbId;

    /**
     * With no initializers, these flags start false and the times below start at 0, strings start
     * null, and no method of this class changes them.
     */
    private boolean wxLogin;
    private boolean qqLogin;
    private boolean wbLogin;

    private long wxTime;
    private long qqTime;
    private long wbTime;
}
