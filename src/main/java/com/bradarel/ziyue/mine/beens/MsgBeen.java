/*
 * Carries a code, a message and an int data value that reads 0 when never set.
 */
package com.bradarel.ziyue.mine.beens;

public class MsgBeen {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
