/*
 * Contract for a user's collections: video-specific first-page and next-page calls, plus calls
 * keyed by an int type that load, page and delete entries; deletion goes by id, not by userId.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineCollectionModule {

    void getMineCollecVideo(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

    void loadMoreByType(int type, String api, String userId, String pageIndex, DataCallBackListener mListener);

    void getDataByType(int type, String api, String userId, String pageIndex, DataCallBackListener mListener);

    void getMoreCollecVideo(String api, String userId, String pageIndex, String pageSize, DataCallBackListener mListener);

    void deletedByType(int type, String api, String id, DataCallBackListener mListener);
}
