/*
 * Contract for sending chat content on a video under a parentId.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface MvChatModel {
    void chat(String videoId, String content, String parentId, OnBaseDataListener listener);
}
