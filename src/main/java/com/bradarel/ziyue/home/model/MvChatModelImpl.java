/*
 * Sends the chat as a GET, not a POST, so videoId, content and parentId all travel in the URL that
 * Http.sendChat builds.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class MvChatModelImpl implements MvChatModel {
    @Override
    public void chat(String videoId, String content, String parentId, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.sendChat(videoId, content, parentId), listener);
    }
}
