/*
 * Holds the reply that carries WeChat Pay parameters: a status code and message, and in data the
 * app id, partner id, prepay id, package, nonce, timestamp and signature for a pay request.
 */
package com.bradarel.ziyue.mall.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (the fields of a PayReq).
 */
public class WeichatPayBean {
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
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and the Gson annotation maps
         * the JSON key "package" onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
