/*
 * Upload answer read by field name; data is null when the answer carries no data object, so check
 * code before reading purl.
 */
package com.bradarel.ziyue.circle.bean;

/**
 * Answer of an image upload: {code, msg, data: {purl}}.
 */
public class ImageRequestBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String purl;

        public String getPurl() {
            return purl;
        }
    }
}
