/*
 * Wraps a response whose data holds two Strings, iConcerns and concernHim, read through
 * getIConcerns and getConcernHim; both stay null until something outside the class sets them.
 */
package com.bradarel.ziyue.mine.beens;

public class MineUserInfiBean {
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
        private String iConcerns;
        private String concernHim;

        public String getIConcerns() {
            return iConcerns;
        }

        public String getConcernHim() {
            return concernHim;
        }
    }
}
