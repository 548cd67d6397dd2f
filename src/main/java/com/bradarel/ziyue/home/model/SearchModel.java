/*
 * Contract for a paged video search by keyword, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface SearchModel {
    void loadMvList(String key, String pageNo,String pageSize, OnBaseDataListener listener);
}
