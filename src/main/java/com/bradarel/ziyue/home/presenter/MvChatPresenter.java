/*
 * Contract for sending chat content on a video under a parentId.
 */
package com.bradarel.ziyue.home.presenter;

public interface MvChatPresenter {
    void sendChat(String videoId,String content,String parentId);
}
