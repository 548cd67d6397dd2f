/*
 * Declares one call that follows or unfollows a broadcaster, as chosen by focus.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 关注或取消关注主播
 */

public interface FocusLiverModel {
    void focusLiver(String broadId, String focus, OnBaseDataListener listener);
}
