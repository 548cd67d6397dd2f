/*
 * Carries one text message, stored and read through a single getter and setter.
 */
package com.bradarel.ziyue.mine.event;

public class MyEvent {
    String strMsg;

    public String getStrMsg() {
        return strMsg;
    }

    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }
}
