package io.rong.imkit;

import io.rong.imlib.model.Conversation;

/** Part of the in-process IM replacement (io.rong.*): the input bar of one conversation, as plugins see it. */
public class RongExtension {
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public RongExtension(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
