/*
 * Contract for a paged hot-video query filtered by type and weight.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface HotMvModel {
    void loadHotMv(String type, String weight,String pageNo,String pageSize, OnBaseDataListener listener);
}
