/*
 * Contract for the users following the given user: the first page and further pages by pageIndex
 * and pageSize, plus following a targetId.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface FollowMineModule {
    void getFollowMineData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void loadMoreData(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void followSbd(String api, String userId, String targetId, DataCallBackListener mListener);
}
