/*
 * Holds just a code and a message, with no data field to read.
 */
package com.bradarel.ziyue.mine.beens;

public class ModifyPhoneNumTrueBeen {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
