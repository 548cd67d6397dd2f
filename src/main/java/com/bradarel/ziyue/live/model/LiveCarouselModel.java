/*
 * Declares a request with no parameters for the carousel images shown in live views.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取直播中轮播图信息
 */

public interface LiveCarouselModel {
    void getLiveCarouse(OnBaseDataListener listener);
}
