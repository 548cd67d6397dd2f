/*
 * Holds the reply listing hot search words: a status code and message, then one entry per word
 * that carries only its text, read with getHotName().
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 热门搜索词.
 */
public class HotSearchWordBean {
    private int code;
    private String msg;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String hotName;

        public String getHotName() {
            return hotName;
        }
    }
}
