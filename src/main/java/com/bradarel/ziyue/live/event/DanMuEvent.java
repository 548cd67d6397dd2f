package com.bradarel.ziyue.live.event;

/** A chat line of the official stream's room, shown as a danmaku comment. */
public class DanMuEvent {
    private final String content;

    public DanMuEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
