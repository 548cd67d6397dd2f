/*
 * Declares the single call for sending a gift, with every argument passed as a string.
 */
package com.bradarel.ziyue.live.presenter;

/**
 * 发送礼物
 */
public interface SendGiftPresenter {
    void sendGift(String fromUser, String giftId, String giftNum, String liveBroadId, String toUser, String wnId);
}
