package com.bradarel.ziyue.circle.bean;

/**
 * EventBus event posted when a circle screen returns: event 0 tells the circle web page to reload.
 */
public class CircleEvent {
    private int event;

    public CircleEvent() {
    }

    public CircleEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
