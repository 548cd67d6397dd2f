/*
 * Holds message-badge state for one user: a user id, two flags, a text count, a click count and an
 * int count. getAllMessageNum joins the text count and the int count into one total as a String;
 * clickMessageNum and the two flags take no part in that sum.
 */
package com.bradarel.ziyue.circle.bean;

import android.text.TextUtils;

public class MessageBackBean {
    // 用户id
    private String userId;
    // 是否来自消息的
    private boolean getMessageFlag = false;
    // 是否消息界面点击
    private boolean clickMessageFlag = false;
    /**
     * Held as text with a default of "0", so until it is set the total is just imMessageNum.
     */
    private String getMessageNum = "0";
    /**
     * Stored only; getAllMessageNum does not add it.
     */
    private int clickMessageNum = 0;

    /**
     * Defaults to 0 and is added to the parsed getMessageNum in getAllMessageNum.
     */
    private int imMessageNum = 0;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isGetMessageFlag() {
        return getMessageFlag;
    }

    public void setGetMessageFlag(boolean getMessageFlag) {
        this.getMessageFlag = getMessageFlag;
    }

    public boolean isClickMessageFlag() {
        return clickMessageFlag;
    }

    public void setClickMessageFlag(boolean clickMessageFlag) {
        this.clickMessageFlag = clickMessageFlag;
    }

    public String getGetMessageNum() {
        return getMessageNum;
    }

    public void setGetMessageNum(String getMessageNum) {
        this.getMessageNum = getMessageNum;
    }

    public int getClickMessageNum() {
        return clickMessageNum;
    }

    public void setClickMessageNum(int clickMessageNum) {
        this.clickMessageNum = clickMessageNum;
    }

    public int getImMessageNum() {
        return imMessageNum;
    }

    public void setImMessageNum(int imMessageNum) {
        this.imMessageNum = imMessageNum;
    }

    /**
     * Adds imMessageNum to getMessageNum parsed as an int, then returns the sum as text. Example:
     * "3" with imMessageNum 2 gives "5"; null or "" gives "2". Text that is not an integer, such
     * as "3 ", makes Integer.parseInt throw NumberFormatException, and a sum past the int range
     * wraps around.
     */
    public String getAllMessageNum() {
        String allNum = "";
        // Skips parsing when the text is null or empty, since Integer.parseInt throws on both.
        if (getMessageNum != null && !TextUtils.isEmpty(getMessageNum)) {
            allNum += (imMessageNum + Integer.parseInt(getMessageNum));
        } else {
            allNum += imMessageNum;
        }
        return allNum;
    }
}
