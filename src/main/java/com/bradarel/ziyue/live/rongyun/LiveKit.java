/*
 * Keeps one chat room and one user in static fields shared by the whole process. init registers
 * the gift type, and connect logs in with a token. joinChatRoom records the room id, which both
 * sendMessage and the receive filter read, and quitChatRoom clears it. Received messages reach the
 * registered Handlers through dispatch.
 */
package com.bradarel.ziyue.live.rongyun;

import android.content.Context;
import android.os.Handler;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live chat room over the IM client: connects, joins and quits one room, sends messages with
 * the current user attached, and hands each message of the room to the registered handlers
 * (Message.what MESSAGE_ARRIVED, obj = the content). A sent message comes back through the receive
 * listener like any other.
 */
public class LiveKit {
    public static final int MESSAGE_ARRIVED = 0;

    /**
     * addEventHandler skips a Handler that is already present, so registering twice still delivers
     * only one copy of each message.
     */
    private static final List<Handler> handlers = new ArrayList<>();
    private static UserInfo currentUser;
    private static String currentRoomId;

    /**
     * Nothing here hands this listener to the IM client, so it sees messages only once set as the
     * client's receive listener. Messages that are not chat-room messages, or whose target differs
     * from currentRoomId, are dropped. For example, after quitChatRoom sets the id to null,
     * equals(null) is false and every message is dropped.
     */
    public static RongIMClient.OnReceiveMessageListener onReceiveMessageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (message.getConversationType() != Conversation.ConversationType.CHATROOM
                    || !message.getTargetId().equals(currentRoomId)) {
                return false;
            }
            dispatch(MESSAGE_ARRIVED, message.getContent());
            return false;
        }
    };

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongIMClient.registerMessageType(GiftMessage.class);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static void addEventHandler(Handler handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public static void removeEventHandler(Handler handler) {
        handlers.remove(handler);
    }

    /**
     * Walks a copy of the list, so a handler added or removed during delivery does not break the
     * loop. Each Handler gets its own Message carrying the same content object.
     */
    private static void dispatch(int what, MessageContent content) {
        for (Handler handler : new ArrayList<>(handlers)) {
            handler.sendMessage(handler.obtainMessage(what, content));
        }
    }

    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // The id is stored before the join call, so the room's messages pass the filter while the
        // join is pending, and even if it fails.
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, callback);
    }

    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        // The id is read before it is cleared, so the quit request still names the room just left
        // while the filter stops forwarding at once.
        String roomId = currentRoomId;
        currentRoomId = null;
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    public static void sendMessage(MessageContent content) {
        // Puts the current user on the content itself, so each receiver can read the sender from
        // the message; it stays null if setCurrentUser was never called.
        content.setUserInfo(currentUser);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, currentRoomId, content, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A failed send is only logged; the caller gets no signal.
                        RcLog.d("LiveKit", "send error = " + errorCode);
                    }
                });
    }

    public static void logout() {
        RongIMClient.getInstance().logout();
    }
}
