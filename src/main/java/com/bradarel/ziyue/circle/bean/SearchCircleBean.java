/*
 * Describes one search result as a Serializable object, with int and long fields plus three
 * Strings. Accessors capitalise the letter after get or set, as in getCId. Because no
 * serialVersionUID is declared, Java derives one from the class shape, so adding or changing
 * fields changes that id.
 */
package com.bradarel.ziyue.circle.bean;

import java.io.Serializable;

/**
 * @desc 搜索圈子对象
 */

public class SearchCircleBean implements Serializable {
    private int cId;
    private String userId;
    private String cTitle;
    /**
     * Kept as an int here, while ShowCricle keeps its isValidate as a String, so copying between
     * the two needs a conversion.
     */
    private int isValidate;
    private String cPhoto;
    /**
     * cCreate and cDymicdate are longs, while the other numeric fields are ints.
     */
    private long cCreate;
    private int cPeople;
    private int cType;
    private int cState;
    private int cTopicNum;
    private long cDymicdate;

    /**
     * Under JavaBeans naming, getCId maps to property "CId", not "cId", because a name whose first
     * two letters are capitals keeps its case. Tools that match by bean property names will look
     * for that spelling.
     */
    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }

    public String getCPhoto() {
        return cPhoto;
    }

    public void setCPhoto(String cPhoto) {
        this.cPhoto = cPhoto;
    }

    public long getCCreate() {
        return cCreate;
    }

    public void setCCreate(long cCreate) {
        this.cCreate = cCreate;
    }

    public int getCPeople() {
        return cPeople;
    }

    public void setCPeople(int cPeople) {
        this.cPeople = cPeople;
    }

    public int getCType() {
        return cType;
    }

    public void setCType(int cType) {
        this.cType = cType;
    }

    public int getCState() {
        return cState;
    }

    public void setCState(int cState) {
        this.cState = cState;
    }

    public int getCTopicNum() {
        return cTopicNum;
    }

    public void setCTopicNum(int cTopicNum) {
        this.cTopicNum = cTopicNum;
    }

    public long getCDymicdate() {
        return cDymicdate;
    }

    public void setCDymicdate(long cDymicdate) {
        this.cDymicdate = cDymicdate;
    }
}
