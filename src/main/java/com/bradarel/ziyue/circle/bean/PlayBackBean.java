package com.bradarel.ziyue.circle.bean;

/**
 * Posted on EventBus when a video screen closes or changes a video, so the lists holding the
 * video (msgId) can update their counters and collect state locally.
 */
public class PlayBackBean {

    private String msgId;
    private boolean clickFlag;
    private int clickNum;
    private boolean focusFlag;
    private int isfocus;
    private boolean commentFlag;
    private int commentNum;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public boolean isClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    public int getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(int isfocus) {
        this.isfocus = isfocus;
    }

    public boolean isCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
