/*
 * Declares a paged load of further lives for a sign id.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 加载更多直播
 */

public interface MoreLiveModel {
    void loadMoreLive(String signId,String pageNo,String pageSize, OnBaseDataListener listener);
}
