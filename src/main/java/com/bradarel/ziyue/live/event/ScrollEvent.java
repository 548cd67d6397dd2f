package com.bradarel.ziyue.live.event;

/** The live lists' scroll state: 0 shows the start-live button, anything else hides it. */
public class ScrollEvent {
    private final int status;

    public ScrollEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
