/*
 * Carries a code, a message and boolean data; data that was never set reads as false through
 * isData.
 */
package com.bradarel.ziyue.mine.beens;

public class ModifyCoinBeen {
    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
