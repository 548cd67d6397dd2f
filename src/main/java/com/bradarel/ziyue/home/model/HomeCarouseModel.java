/*
 * Contract for fetching the carouse list for one vtId, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface HomeCarouseModel {
    void getCarouseList(String vtId, OnBaseDataListener listener);
}
