/*
 * Wraps a response whose data holds a single vcode String, read as getData().getVcode(); getData()
 * can return null.
 */
package com.bradarel.ziyue.mine.beens;

public class GetVcodeBeen {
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
        private String vcode;

        public String getVcode() {
            return vcode;
        }
    }
}
