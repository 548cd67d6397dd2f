/*
 * Serializable holder for one circle's id, title, photo and owner id, with plain accessors that
 * use a capital C, as getCId. Serializing it also writes userId, so whatever is stored there must
 * itself be Serializable or writeObject throws NotSerializableException.
 */
package com.bradarel.ziyue.circle.bean;

import java.io.Serializable;

public class MineCircleBean implements Serializable{
    private int cId;
    private String cTitle;
    private String cPhoto;
    /**
     * Declared as Object, so any type can be stored; readers must check its type before use.
     */
    private Object userId;

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getCPhoto() {
        return cPhoto;
    }

    public void setCPhoto(String cPhoto) {
        this.cPhoto = cPhoto;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }
}
