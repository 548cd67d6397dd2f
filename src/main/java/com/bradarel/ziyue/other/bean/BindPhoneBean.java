/*
 * Holds a parsed bind answer. Gson fills the private fields by reflection, so there are no
 * setters. A key missing from the answer leaves its field at the default: 0 for code, moneyId and
 * isNew, and null for the strings.
 */
package com.bradarel.ziyue.other.bean;

/**
 * The user a phone bind of a third-party account (sharelogin) answers with.
 * {"code":200,"msg":"...","data":{"uid":"12","avatar":"...","nickname":"...","mobile":"13800000000",...}}
 */
@SuppressWarnings("all")
public class BindPhoneBean {
    /**
     * 200 on success, as in the sample above; 0 when the key is absent.
     */
    private int code;
    private String msg;
    /**
     * Null when the answer has no data object, so test it before reading the user.
     */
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
        private String uid;
        private String avatar;
        private String nickname;
        private String mobile;
        private String sex;
        private String icloudToken;
        private String autonymState;
        /**
         * A long, so an id beyond int range still parses.
         */
        private long moneyId;
        private int isNew;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getIcloudToken() {
            return icloudToken;
        }

        public String getAutonymState() {
            return autonymState;
        }

        public long getMoneyId() {
            return moneyId;
        }

        public int getIsNew() {
            return isNew;
        }

    }
}
