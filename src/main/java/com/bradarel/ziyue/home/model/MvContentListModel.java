/*
 * Contract for loading one page of a video's content list through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface MvContentListModel {
    void getMvContentList(String videoId, String pageNo, String pageSize, OnBaseDataListener listener);
}
