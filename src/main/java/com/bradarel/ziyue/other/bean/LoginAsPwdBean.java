/*
 * Parses the password, code and register login answers into private fields with getters only. Any
 * missing key keeps its default, so an absent isNew reads 0, not 1. Its user data is the
 * third-party login's plus isNew.
 */
package com.bradarel.ziyue.other.bean;

/**
 * The signed-in user a login (password, code, register) answers with; isNew is 1 for a new account.
 * {"code":200,"msg":"...","data":{"uid":"12","avatar":"...","nickname":"...","mobile":"13800000000",...}}
 */
@SuppressWarnings("all")
public class LoginAsPwdBean {
    /**
     * 200 on success, as in the sample; 0 when the key is absent.
     */
    private int code;
    private String msg;
    /**
     * Null when the answer carries no data; test it before use.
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
         * The raw string from the server, not parsed into a boolean.
         */
        private String has_password;
        /**
         * A long, so ids past int range still parse; 0 when absent.
         */
        private long moneyId;
        private String provincec;
        private String cityc;
        private String districtc;
        private String selfhoodSign;
        /**
         * 1 marks a newly created account; any other value, the default 0 included, does not.
         */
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

        public String getHas_password() {
            return has_password;
        }

        public long getMoneyId() {
            return moneyId;
        }

        public String getProvincec() {
            return provincec;
        }

        public String getCityc() {
            return cityc;
        }

        public String getDistrictc() {
            return districtc;
        }

        public String getSelfhoodSign() {
            return selfhoodSign;
        }

        public int getIsNew() {
            return isNew;
        }

    }
}
