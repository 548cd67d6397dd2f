/*
 * Declares one request for the online-user list of a room, made for a user.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取直播间在线人数列表信息
 */

public interface GetLivePersonsModel {
    void getLivePersons(String userId, String roomId, OnBaseDataListener listener);
}
