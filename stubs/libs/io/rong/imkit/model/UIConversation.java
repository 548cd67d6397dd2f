package io.rong.imkit.model;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

/** Part of the in-process IM replacement (io.rong.*): one row of the conversation list. */
public class UIConversation {
    private final Conversation conversation;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        String title = conversation.getConversationTitle();
        return title == null ? conversation.getTargetId() : title;
    }

    public String getConversationContent() {
        Message latest = conversation.getLatestMessage();
        return latest == null ? "" : summary(latest.getContent());
    }

    /** One line telling what a message holds. */
    public static String summary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof RichContentMessage) return ((RichContentMessage) content).getTitle();
        if (content instanceof InformationNotificationMessage) return ((InformationNotificationMessage) content).getMessage();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        // A type with no case above shows its tag value or class name in brackets. The Rong kit
        // instead asks each type's provider for a readable summary.
        return "[" + (tag == null ? content.getClass().getSimpleName() : tag.value()) + "]";
    }
}
