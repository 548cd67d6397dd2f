/*
 * Contract for loading one page of recommended videos through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface NewRecommendMvModel {
    void loadVideos(String pageNo, String pageSize, OnBaseDataListener listener);
}
