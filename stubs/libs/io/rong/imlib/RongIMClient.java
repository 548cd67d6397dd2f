package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Small in-process replacement for the Rong IM client (no IM server here). It connects with a
 * token, keeps every sent message in its conversation, and delivers it to this process's receive
 * listeners; chat rooms are joined, quit and sent to the same way. There is no server mapping
 * tokens to users, so the token stands for the connected user's id (the backend stand-in hands out
 * the user id as the token). A private conversation is kept on each side: the sender's with the
 * receiver, and the receiver's with the sender. Callbacks run on the main thread.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static final List<OnReceiveMessageListener> kitListeners = new ArrayList<>();
    private static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();

    private String currentUserId;
    private ConnectionStatusListener statusListener;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Set<String>> chatRooms = new LinkedHashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The app key is ignored. The Rong SDK needs it to reach its server.
     */
    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Lets the IM kit (its receive listener and open screens) hear messages besides the app's listener. */
    public static void addKitReceiveListener(OnReceiveMessageListener listener) {
        kitListeners.add(listener);
    }

    public static void removeKitReceiveListener(OnReceiveMessageListener listener) {
        kitListeners.remove(listener);
    }

    /**
     * Any non-empty token connects, with no server check, and onSuccess receives the token itself
     * as the user id.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final boolean ok = !TextUtils.isEmpty(token);
        if (ok) INSTANCE.setConnected(token);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (ok) callback.onSuccess(token);
                else callback.onTokenIncorrect();
            }
        });
        return INSTANCE;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void setConnected(String userId) {
        final ConnectionStatusListener.ConnectionStatus status;
        synchronized (this) {
            currentUserId = userId;
            status = userId == null ? ConnectionStatusListener.ConnectionStatus.DISCONNECTED
                    : ConnectionStatusListener.ConnectionStatus.CONNECTED;
        }
        final ConnectionStatusListener l = statusListener;
        if (l != null) post(new Runnable() {
            @Override
            public void run() {
                l.onChanged(status);
            }
        });
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        setConnected(null);
    }

    public void logout() {
        synchronized (this) {
            for (Set<String> members : chatRooms.values()) members.remove(currentUserId);
        }
        setConnected(null);
    }

    /**
     * defMessageCount is ignored, so joining fetches none of the room's earlier messages, as Rong
     * would.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            if (currentUserId == null) error = ErrorCode.NOT_CONNECTED;
            else room(roomId).add(currentUserId);
        }
        answer(callback, error);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            Set<String> members = chatRooms.get(roomId);
            if (members == null || !members.remove(currentUserId)) error = ErrorCode.NOT_IN_CHATROOM;
        }
        answer(callback, error);
    }

    /**
     * count and order are ignored here. Rong uses them to choose which members the returned info
     * lists.
     */
    public void getChatRoomInfo(String roomId, int count, ChatRoomInfo.ChatRoomMemberOrder order,
                                final ResultCallback<ChatRoomInfo> callback) {
        final ChatRoomInfo info;
        synchronized (this) {
            Set<String> members = chatRooms.get(roomId);
            info = members == null ? null : new ChatRoomInfo(roomId, members.size());
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (info != null) callback.onSuccess(info);
                else callback.onError(ErrorCode.CHATROOM_NOT_EXIST);
            }
        });
    }

    private Set<String> room(String roomId) {
        Set<String> members = chatRooms.get(roomId);
        if (members == null) chatRooms.put(roomId, members = new HashSet<>());
        return members;
    }

    /**
     * This blacklist is one set for the whole process, and it blocks sending to the listed user.
     * Rong's blacklist belongs to each user and rejects messages that the listed user sends to its
     * owner.
     */
    public void addToBlacklist(String userId, OperationCallback callback) {
        synchronized (this) {
            blacklist.add(userId);
        }
        answer(callback, null);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Keeps the message in its conversation and delivers it to the receive listener. It fails when
     * not connected, when the target is a chat room not joined, or a blacklisted user.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here. Rong uses them for the push notification
        // shown to an offline receiver.
        ErrorCode error = null;
        synchronized (this) {
            Set<String> members = chatRooms.get(message.getTargetId());
            if (currentUserId == null) error = ErrorCode.NOT_CONNECTED;
            else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && (members == null || !members.contains(currentUserId))) error = ErrorCode.NOT_IN_CHATROOM;
            else if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                    && blacklist.contains(message.getTargetId())) error = ErrorCode.REJECTED_BY_BLACKLIST;
            else {
                message.setSenderUserId(currentUserId);
                message.setMessageId(++lastMessageId);
                message.setSentTime(System.currentTimeMillis());
                conversation(message.getConversationType(), message.getTargetId()).getMessages().add(message);
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) receive(message);
            }
        }
        final ErrorCode failure = error;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                if (failure != null) {
                    if (callback != null) callback.onError(message, failure);
                    return;
                }
                if (callback != null) callback.onSuccess(message);
                // Unlike Rong, the app's receive listener is also called with the current user's
                // own sent message, because this one process plays both sides.
                OnReceiveMessageListener l = receiveListener;
                if (l != null) l.onReceived(message, 0);
                for (OnReceiveMessageListener kit : new ArrayList<>(kitListeners)) kit.onReceived(message, 0);
            }
        });
    }

    /** The receiver's copy of a private message, kept in his conversation with the sender (titled with the sender's name). */
    private void receive(Message sent) {
        Message m = Message.obtain(sent.getSenderUserId(), Conversation.ConversationType.PRIVATE, sent.getContent());
        m.setSenderUserId(sent.getSenderUserId());
        m.setMessageId(++lastMessageId);
        m.setSentTime(System.currentTimeMillis());
        Conversation c = conversation(sent.getTargetId(), Conversation.ConversationType.PRIVATE, sent.getSenderUserId());
        if (c.getConversationTitle() == null && sent.getContent().getUserInfo() != null) {
            c.setConversationTitle(sent.getContent().getUserInfo().getName());
        }
        c.getMessages().add(m);
    }

    /** The conversation with this target, made on first use; a private one is the current user's side. */
    public synchronized Conversation conversation(Conversation.ConversationType type, String targetId) {
        return conversation(currentUserId, type, targetId);
    }

    private Conversation conversation(String owner, Conversation.ConversationType type, String targetId) {
        String key = key(owner, type) + targetId;
        Conversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new Conversation(type, targetId));
        return c;
    }

    /** The start of the keys of the conversations of this type that the owner sees. */
    private static String key(String owner, Conversation.ConversationType type) {
        return (type == Conversation.ConversationType.PRIVATE ? owner + ":" : "") + type.getName() + "/";
    }

    /** Whether the current user sees this kept conversation (chat rooms left out). */
    private boolean listed(Map.Entry<String, Conversation> e) {
        Conversation.ConversationType type = e.getValue().getConversationType();
        return type != Conversation.ConversationType.CHATROOM && e.getKey().startsWith(key(currentUserId, type));
    }

    /** The current user's conversations holding messages (chat rooms left out), newest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        // The list comes out in reverse order of when each conversation was first made, not sorted
        // by the time of its latest message as Rong sorts it. So an older conversation that got
        // the last message still comes after newer ones.
        final List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                if (listed(e) && e.getValue().getLatestMessage() != null) {
                    list.add(0, e.getValue());
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list);
            }
        });
    }

    /** The messages others sent to the current user that no conversation screen has shown yet. */
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                if (!listed(e)) continue;
                for (Message m : e.getValue().getMessages()) {
                    if (!m.isRead() && !m.getSenderUserId().equals(currentUserId)) count++;
                }
            }
        }
        final int total = count;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(total);
            }
        });
    }

    /** Marks the messages of others in this conversation read (its conversation screen shows them). */
    public synchronized void clearMessagesUnreadStatus(Conversation conversation) {
        for (Message m : conversation.getMessages()) {
            if (!m.getSenderUserId().equals(currentUserId)) m.setRead(true);
        }
    }

    private static void answer(final OperationCallback callback, final ErrorCode error) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) callback.onSuccess();
                else callback.onError(error);
            }
        });
    }

    public enum ErrorCode {
        NOT_CONNECTED(30001, "not connected"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        CHATROOM_NOT_EXIST(23410, "chat room does not exist"),
        REJECTED_BY_BLACKLIST(405, "the user is on the blacklist");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0), DISCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
