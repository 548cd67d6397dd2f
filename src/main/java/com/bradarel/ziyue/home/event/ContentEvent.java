/*
 * Carries a content string with an optional title and commentNum; the three constructors set one,
 * two or all three public fields and leave the rest null.
 */
package com.bradarel.ziyue.home.event;

public class ContentEvent {

    public String content;
    public String title;
    public String commentNum;

    public ContentEvent(String content) {
        this.content = content;
    }

    public ContentEvent(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public ContentEvent(String content, String title, String commentNum) {
        this.content = content;
        this.title = title;
        this.commentNum = commentNum;
    }
}
