/*
 * Declares the request for a room's main information, given a live name, a sign and an optional
 * circle id.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取直播间主信息
 */

public interface LiveModel {
    void getLiveInfo(String liveName, String sign, String circleId, OnBaseDataListener listener);
}
