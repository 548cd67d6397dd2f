/*
 * Sends a gift by POSTing all six arguments to Http.SENDGIFT as form fields under the same names.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class SendGiftModelImpl implements SendGiftModel{
    @Override
    public void sendGift(String fromUser, String giftId, String giftNum, String liveBroadId, String toUser, String wnId, OnBaseDataListener listener) {
        // Values go in exactly as passed; giftNum stays a string, so no count check or conversion
        // happens here.
        HashMap<String, String> map = new HashMap<>();
        map.put("fromUser",fromUser);
        map.put("giftId",giftId);
        map.put("giftNum",giftNum);
        map.put("liveBroadId",liveBroadId);
        map.put("toUser",toUser);
        map.put("wnId",wnId);
        OkHttpUtils.getInstance().post(Http.SENDGIFT, map, listener);
    }
}
