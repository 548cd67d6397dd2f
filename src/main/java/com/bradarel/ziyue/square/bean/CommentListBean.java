/*
 * Mutable holder for an int type and a long time, both read and written through plain accessors
 * without checks.
 */
package com.bradarel.ziyue.square.bean;

public class CommentListBean {

    /**
     * Package-private field, so classes in this package can bypass the setter.
     */
    int commentType;

    private long commentime;

    public long getCommentime() {
        return commentime;
    }

    public void setCommentime(long commentime) {
        this.commentime = commentime;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }
}
