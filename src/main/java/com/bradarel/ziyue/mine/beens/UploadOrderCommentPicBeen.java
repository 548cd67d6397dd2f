/*
 * Read-only result of a picture upload, holding an int code, a message and a single string
 * payload; no field has a setter.
 */
package com.bradarel.ziyue.mine.beens;

public class UploadOrderCommentPicBeen {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
