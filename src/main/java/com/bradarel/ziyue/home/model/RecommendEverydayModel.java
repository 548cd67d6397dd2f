/*
 * Contract for a paged everyday recommendation query filtered by a status.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface RecommendEverydayModel {
    void getRecommendMvs(String pageNo, String pageSize, String status, OnBaseDataListener listener);
}
