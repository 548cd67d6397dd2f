/*
 * Declares a request for live prompt texts keyed by one string.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 直播提示语
 */

public interface LiveSignModel {
    void getLiveSigns(String getLive, OnBaseDataListener listener);
}
