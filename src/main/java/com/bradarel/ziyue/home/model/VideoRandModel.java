/*
 * Contract for a paged video rank query filtered by type.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface VideoRandModel {
    void getVideoRanks(String pageNo, String pageSize, String type, OnBaseDataListener listener);
}
