/*
 * Contract for a user's own videos: the first page and further pages, both chosen by pageIndex,
 * answered through DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineVideoModule {

    void getMineVideoData(String api, String userId, String pageIndex, DataCallBackListener mListener);

    void getMoreMineVideoData(String api, String userId, String pageIndex, DataCallBackListener mListener);
}
