package io.rong.imlib;

import io.rong.imlib.model.Message;

/** Part of the in-process IM replacement (io.rong.*): send callbacks. */
public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
