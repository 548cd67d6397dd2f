/*
 * Read-only response holding a code, a message and a DataBean of string payment parameters, mapped
 * with Gson. Every payment value, including the timestamp, is a string, so none is parsed or
 * checked on the way in.
 */
package com.bradarel.ziyue.mine.beens;

import com.google.gson.annotations.SerializedName;

public class WeChatOrderInfoBeen {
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
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX, and this annotation maps the
         * JSON key package onto it; removing or changing the annotation leaves packageX null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Held as a string, so any numeric use of it needs parsing first.
         */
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
