/*
 * Wraps a response whose only payload is an int isBlack, reached via
 * getData().getParams().getIsBlack(). A null data or params object makes that chain throw
 * NullPointerException.
 */
package com.bradarel.ziyue.mine.beens;

public class Mbeen {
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
        private ParamsBean params;

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private int isBlack;

            public int getIsBlack() {
                return isBlack;
            }
        }
    }
}
