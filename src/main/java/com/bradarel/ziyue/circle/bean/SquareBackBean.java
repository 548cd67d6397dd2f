/*
 * Holds state for one item keyed by wbId: two boolean flags and two int counts. A fresh instance
 * reports false and 0 until the setters change them.
 */
package com.bradarel.ziyue.circle.bean;

/**
 * @desc 动态广场传回来的Bean
 */

public class SquareBackBean {

    private String wbId;
    /**
     * These initialisers match Java's defaults for boolean and int fields.
     */
    private boolean zanFlag = false;
    private boolean commentFlag = false;
    /**
     * Each count is independent of its flag. Setting zanFlag does not change zanNum, and setting
     * commentFlag does not change commentNum, so callers update both.
     */
    private int zanNum = 0;
    private int commentNum = 0;

    public String getWbId() {
        return wbId;
    }

    public void setWbId(String wbId) {
        this.wbId = wbId;
    }

    public boolean isZanFlag() {
        return zanFlag;
    }

    public void setZanFlag(boolean zanFlag) {
        this.zanFlag = zanFlag;
    }

    public boolean isCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
