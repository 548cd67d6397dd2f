package io.rong.eventbus;

/**
 * Part of the in-process IM replacement (io.rong.*): the IM kit's event bus, handing on to the
 * served greenrobot EventBus's default bus, so its subscribers (@Subscribe) get these posts.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }
}
