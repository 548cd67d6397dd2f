/*
 * Holds one entry with a view reference and fourteen String fields, ids and counts included. The
 * 15-argument constructor fills all of them. The no-arg form leaves them null for setters. It
 * keeps both title and cTitle, and both ctContent and title, as separate values. Its type is a
 * String, whereas PerPageInfo uses an int type.
 */
package com.bradarel.ziyue.circle.bean;

import android.widget.ImageView;

public class TitleInfo {

    private String title;//新闻标题
    private ImageView imageView;//新闻图标
    private String type;//新闻类型
    /**
     * A String, so ordering by time needs parsing by the caller.
     */
    private String update_time;//收发时间

    private String praise;//点赞数
    private String ctComment;//评论数
    private String ctContent;//标题内容



    /**
     * Separate from both imageView and avatar, so three image-related values can differ.
     */
    private String url;//图片路径

    /**
     * The ids ctId, cirId and userId are Strings, and no format is checked on set.
     */
    private String ctId;
    private String cirId;
    private String avatar;
    private String userId;
    private String cTitle;
    private String cir_name;
    /**
     * A String with no allowed values defined in this class.
     */
    private String joinState;


    /**
     * Leaves all fields null until set.
     */
    public TitleInfo() {

    }
    /**
     * The order is title, imageView, type, update_time, praise, ctContent comes after ctComment,
     * then url, ctId, cirId, avatar, userId, cTitle, cir_name, joinState. Adjacent String
     * parameters can be swapped without a compile error.
     */
    public TitleInfo(String title, ImageView imageView, String type, String update_time, String praise, String ctComment, String ctContent, String url,String ctId,String cirId,String avatar, String userId,String cTitle,String cir_name,String joinState) {
        this.title = title;
        this.imageView = imageView;
        this.type = type;
        this.update_time = update_time;
        this.praise = praise;
        this.ctComment = ctComment;
        this.ctContent = ctContent;
        this.url = url;
        this.ctId = ctId;
        this.cirId = cirId;
        this.avatar = avatar;
        this.userId = userId;
        this.cTitle = cTitle;
        this.cir_name = cir_name;
        this.joinState = joinState;
    }

    public String getJoinState() {
        return joinState;
    }

    public void setJoinState(String joinState) {
        this.joinState = joinState;
    }

    public String getCir_name() {
        return cir_name;
    }

    public void setCir_name(String cir_name) {
        this.cir_name = cir_name;
    }

    /**
     * Returns cTitle, a field distinct from the one getTitle returns.
     */
    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getCtComment() {
        return ctComment;
    }

    public void setCtComment(String ctComment) {
        this.ctComment = ctComment;
    }

    public String getCtContent() {
        return ctContent;
    }

    public void setCtContent(String ctContent) {
        this.ctContent = ctContent;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getCirId() {
        return cirId;
    }

    public void setCirId(String cirId) {
        this.cirId = cirId;
    }
}
