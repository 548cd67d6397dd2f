/*
 * Contract for a user's messages: paged loading of the first and later pages, deleting one by id,
 * and checkToJoin, which sends a joinUrl, type and ruleCode for the user. Results arrive through
 * DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineMessageModule {

    void getMineMessageData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void getMoreMineMessageData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void deletedMessage(String api, String id, String userId, DataCallBackListener mListener);

    void checkToJoin(String api, String userId, String joinUrl, String type, String ruleCode, DataCallBackListener mListener);
}
