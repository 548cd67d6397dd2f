/*
 * Stores one member record's fields through plain getter and setter pairs that do no checking. Int
 * and long fields read 0 and String fields read null until set. Because every field is a primitive
 * or a String, an instance can be serialized whole, for example to pass it between screens,
 * without extra handling.
 */
package com.bradarel.ziyue.circle.bean;

import java.io.Serializable;

/**
 * 圈子成员的数据信息
 */
public class CircleMember implements Serializable {

    private String avatar;
    private int cmId;
    private String userId;
    private int cmRole;
    private long cmJointime;
    /**
     * Int id kept as given. It is never checked against any circle object here.
     */
    private int wcId;
    private String nickName;
    private int autonymState;

    public int getCmId() {
        return cmId;
    }

    public void setCmId(int cmId) {
        this.cmId = cmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCmRole() {
        return cmRole;
    }

    public void setCmRole(int cmRole) {
        this.cmRole = cmRole;
    }

    public long getCmJointime() {
        return cmJointime;
    }

    public void setCmJointime(long cmJointime) {
        this.cmJointime = cmJointime;
    }

    public int getWcId() {
        return wcId;
    }

    public void setWcId(int wcId) {
        this.wcId = wcId;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAutonymState() {
        return autonymState;
    }

    public void setAutonymState(int autonymState) {
        this.autonymState = autonymState;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
