/*
 * Declares a request with no parameters for the follow list inside a live room.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取直播间内关注列表
 */

public interface LiveFocusModel {
    void getLiveFocus(OnBaseDataListener listener);
}
