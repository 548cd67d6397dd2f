package io.rong.imlib.model;

/** Part of the in-process IM replacement (io.rong.*): one message of a conversation. */
public class Message {
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private int messageId;
    private long sentTime;
    private boolean read;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    /**
     * Message id and sent time can be set here but never read back, unlike Rong Cloud's Message,
     * which also has getMessageId and getSentTime.
     */
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "Message{" + messageId + " " + conversationType + "/" + targetId + " from " + senderUserId + "}";
    }
}
