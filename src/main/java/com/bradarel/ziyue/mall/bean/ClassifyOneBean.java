/*
 * Holds the response for top-level categories: a status code, a message and a list of categories,
 * each with an id and a name.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 一级分类 (the menu on the left of the category screen).
 */
public class ClassifyOneBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category; an unset catId reads as 0 and an unset catName as null.
     */
    public static class DataBean {
        private int catId;
        private String catName;

        public int getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }
    }
}
