/*
 * Contract for loading recommended videos without paging, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface RecommendModel {
    void loadVideos(OnBaseDataListener listener);
}
