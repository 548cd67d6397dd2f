/*
 * Contract for the users the given user follows: a first page, further pages by pageIndex and
 * pageSize, and cancelling the follow of a targetId.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineFollowModule {
    void getMineFollowData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void loadMoreData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void cancleFollow(String api, String userId, String targetId, DataCallBackListener mListener);

}
