/*
 * Declares one request to send a gift, naming sender, gift, count, broadcast, recipient and wnId.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 发送礼物
 */

public interface SendGiftModel {
    void sendGift(String fromUser,String giftId,String giftNum,String liveBroadId,String toUser,String wnId,OnBaseDataListener listener);
}
