/*
 * Holds the reply for a user's invoice: a status code and message, and in data the title and unit
 * name, the same two values that MallController's add and modify calls send as invTitle and
 * invUnitName.
 */
package com.bradarel.ziyue.mall.bean;

/**
 * 发票 of a user; code 1092 means the user has none yet.
 */
public class ReceiptBean {
    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String invTitle;
        private String invUnitName;

        public String getInvTitle() {
            return invTitle;
        }

        public String getInvUnitName() {
            return invUnitName;
        }
    }
}
