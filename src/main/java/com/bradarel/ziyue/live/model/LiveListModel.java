/*
 * Declares a paged live-list request; type, page number and page size are all strings.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取直播列表
 */

public interface LiveListModel {
    void getLiveList(String type, String pageNo, String pageSize, OnBaseDataListener listener);
}
