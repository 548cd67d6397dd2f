/*
 * Declares a request with no parameters for the list of available gifts.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 获取礼物列表
 */

public interface GiftListModel {
    void getGiftList(OnBaseDataListener listener);
}
