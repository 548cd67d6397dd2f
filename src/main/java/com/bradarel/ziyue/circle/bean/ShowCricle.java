/*
 * Holds one display item: a view reference plus twelve String fields, so counts, flags and
 * timestamps are all text. The 13-argument constructor fills every field at once. The no-arg form
 * leaves them null for the setters to fill one by one. Accessors lower-case the letter after get
 * or set, as in getcId, unlike SearchCircleBean's getCId.
 */
package com.bradarel.ziyue.circle.bean;

import android.widget.ImageView;

public class ShowCricle {




    private ImageView imageView;//圈子图片
    private String cricletitle;//圈子标题
    private String change_num;//动态,话题数
    private String atten_num;//关注数
    /**
     * Image path kept separately from imageView, so an item can carry a path without a view, or
     * the reverse.
     */
    private String url;//图片路径
    /**
     * Filled from the constructor parameter named id, not cId.
     */
    private String cId;
    private String cDescription;
    /**
     * A String here, unlike the int isValidate in SearchCircleBean.
     */
    private String isValidate;
    private String cState;
    private String cUpdate;
    private String cCreate;
    private String people;
    private String cType;

    /**
     * By JavaBeans naming, getcType yields property "cType". The getCType form in SearchCircleBean
     * yields "CType" instead.
     */
    public String getcType() {
        return cType;
    }

    public void setcType(String cType) {
        this.cType = cType;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    /**
     * The order is imageView, cricletitle, change_num, atten_num, url, id, cDescription,
     * isValidate, cState, cUpdate, cCreate, people, cType. Because twelve of these are Strings, a
     * swapped pair still compiles and lands in the wrong field.
     */
    public ShowCricle(ImageView imageView, String cricletitle, String change_num, String atten_num, String url, String id, String cDescription, String isValidate, String cState, String cUpdate, String cCreate,String people,String cType) {
        this.imageView = imageView;
        this.cricletitle = cricletitle;
        this.change_num = change_num;
        this.atten_num = atten_num;
        this.url = url;
        this.cId = id;
        this.cDescription = cDescription;
        this.isValidate = isValidate;
        this.cState = cState;
        this.cUpdate = cUpdate;
        this.cCreate = cCreate;
        this.people = people;
        this.cType = cType;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public ShowCricle() {



    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getCricletitle() {
        return cricletitle;
    }

    public void setCricletitle(String cricletitle) {
        this.cricletitle = cricletitle;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getAtten_num() {
        return atten_num;
    }

    public void setAtten_num(String atten_num) {
        this.atten_num = atten_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getcDescription() {
        return cDescription;
    }

    public void setcDescription(String cDescription) {
        this.cDescription = cDescription;
    }

    public String getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(String isValidate) {
        this.isValidate = isValidate;
    }

    public String getcState() {
        return cState;
    }

    public void setcState(String cState) {
        this.cState = cState;
    }

    public String getcUpdate() {
        return cUpdate;
    }

    public void setcUpdate(String cUpdate) {
        this.cUpdate = cUpdate;
    }

    public String getcCreate() {
        return cCreate;
    }

    public void setcCreate(String cCreate) {
        this.cCreate = cCreate;
    }
}
