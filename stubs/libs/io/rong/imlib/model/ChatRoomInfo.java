package io.rong.imlib.model;

/** Part of the in-process IM replacement (io.rong.*): a chat room's id and member count. */
public class ChatRoomInfo {
    private final String chatRoomId;
    private final int totalMemberCount;

    public ChatRoomInfo(String chatRoomId, int totalMemberCount) {
        this.chatRoomId = chatRoomId;
        this.totalMemberCount = totalMemberCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC, RC_CHAT_ROOM_MEMBER_DESC
    }
}
