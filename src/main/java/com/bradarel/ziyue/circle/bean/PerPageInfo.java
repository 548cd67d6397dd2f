/*
 * Holds one list item whose int type selects which text fields apply. The two codes in NewsTypes
 * are the values type is meant to carry. title_attem and num_attem fill the code-2 shape, and
 * title_send, recom_num and comment_num fill the code-1 shape, while both shapes share title_type,
 * imageView and atten_date. Counts are kept as Strings, so any arithmetic needs parsing by the
 * caller.
 */
package com.bradarel.ziyue.circle.bean;

import android.widget.ImageView;

public class PerPageInfo {

    /**
     * Any int is stored as given; nothing checks it against the NewsTypes codes, and the no-arg
     * constructor leaves it at 0, which matches neither code.
     */
    private int type;//数据类型
    private String title_type;//接口检查
    /**
     * Keeps a reference to a view object itself rather than an image path or resource id.
     */
    private ImageView imageView;//图片

    private String title_attem;//标题
    private String num_attem;//关注人数

    private String title_send;//主题
    private String recom_num;//推荐数
    private String comment_num;//评论数

    private String atten_date;//时间


    /**
     * Interface fields are implicitly public static final, so these are compile-time int constants
     * read as PerPageInfo.NewsTypes.NEWS_TYPE_SEND (1) and NEWS_TYPE_ATTEN (2).
     */
    public interface NewsTypes{
        int NEWS_TYPE_SEND = 1;//已发布的
        int NEWS_TYPE_ATTEN = 2;//已关注的
    }

    /**
     * Arguments are copied into fields in the order given, with no null or range checks; fields
     * unused by the chosen type can be passed as null.
     */
    public PerPageInfo(int type, String title_type, ImageView imageView, String title_attem, String num_attem,String title_send, String recom_num,String comment_num, String atten_date) {
        this.type = type;
        this.title_type = title_type;
        this.imageView = imageView;
        this.title_attem = title_attem;
        this.num_attem = num_attem;
        this.title_send = title_send;
        this.recom_num = recom_num;
        this.comment_num = comment_num;
        this.atten_date = atten_date;
    }

    /**
     * Leaves type at 0 and every reference field null until the setters run.
     */
    public PerPageInfo() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle_type() {
        return title_type;
    }

    public void setTitle_type(String title_type) {
        this.title_type = title_type;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getTitle_attem() {
        return title_attem;
    }

    public void setTitle_attem(String title_attem) {
        this.title_attem = title_attem;
    }

    public String getNum_attem() {
        return num_attem;
    }

    public void setNum_attem(String num_attem) {
        this.num_attem = num_attem;
    }

    public String getTitle_send() {
        return title_send;
    }

    public void setTitle_send(String title_send) {
        this.title_send = title_send;
    }

    public String getRecom_num() {
        return recom_num;
    }

    public void setRecom_num(String recom_num) {
        this.recom_num = recom_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getAtten_date() {
        return atten_date;
    }

    public void setAtten_date(String atten_date) {
        this.atten_date = atten_date;
    }
}
