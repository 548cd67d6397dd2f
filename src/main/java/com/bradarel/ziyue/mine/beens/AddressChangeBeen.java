package com.bradarel.ziyue.mine.beens;

/**
 * Generic reply of the mine APIs: code, msg and a boolean data.
 */
public class AddressChangeBeen {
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
