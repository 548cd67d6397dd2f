package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

/**
 * Part of the in-process IM replacement (io.rong.*): the IM kit over RongIMClient. It keeps the
 * current user info (attached to outgoing messages when asked), and opens the conversation and
 * conversation-list screens with the kit's view intents
 * (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&amp;title=, rong://&lt;package&gt;/conversationlist),
 * which the app's manifest routes to its own activities.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveListener;

    private ConversationBehaviorListener behaviorListener;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;

    static {
        RongIMClient.addKitReceiveListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                return receiveListener != null && receiveListener.onReceived(message, left);
            }
        });
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, unlike the Rong kit's init, which starts the SDK.
     */
    public static void init(Context context) {
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    public void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        behaviorListener = listener;
    }

    public ConversationBehaviorListener getConversationBehaviorListener() {
        return behaviorListener;
    }

    /**
     * This switch and the next one are ignored here. In the Rong kit they show or hide the
     * conversation screen's new-message and unread-message icons.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    /**
     * Does nothing here, because this class keeps no user-info cache. The Rong kit replaces its
     * cached info for that user.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (attachUserInfo && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(currentUserInfo);
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RongIMClient.getInstance().conversation(type, targetId).setConversationTitle(title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        start(context, uri);
    }

    /** supportedConversation: type name to whether that type is aggregated into one row. */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder b = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist");
        for (Map.Entry<String, Boolean> e : supportedConversation.entrySet()) {
            b.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        start(context, b.build());
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
