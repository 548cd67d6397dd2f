package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/** Part of the in-process IM replacement (io.rong.*): a conversation and the messages kept in it. */
public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private String conversationTitle;
    private final List<Message> messages = new ArrayList<>();

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    /** The kept messages, oldest first. */
    public List<Message> getMessages() {
        return messages;
    }

    /**
     * Gives the last kept Message, or null when there are none. The SDK's Conversation holds no
     * message list, and its getLatestMessage gives a MessageContent.
     */
    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public enum ConversationType {
        PRIVATE("private"), GROUP("group"), CHATROOM("chatroom"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
