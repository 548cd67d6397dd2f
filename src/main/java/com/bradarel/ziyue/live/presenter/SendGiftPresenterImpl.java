/*
 * Sends a gift through SendGiftModelImpl with this object as the callback. It then sorts the JSON
 * reply into success, not enough coins, or a server message for the view.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.SendGiftModel;
import com.bradarel.ziyue.live.model.SendGiftModelImpl;
import com.bradarel.ziyue.live.view.SendGiftView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for sending a gift. Code "0" means the coins were spent (sendGift), code
 * NO_MONEY that the wallet is short (noMoney); any other code shows msg.
 */
public class SendGiftPresenterImpl implements SendGiftPresenter, OnBaseDataListener {
    /**
     * The reply code compared against to detect a wallet that is short of coins.
     */
    public static final String NO_MONEY = "1001";
    private final SendGiftView sendGiftView;
    private final SendGiftModel sendGiftModel;

    public SendGiftPresenterImpl(SendGiftView sendGiftView) {
        this.sendGiftView = sendGiftView;
        sendGiftModel = new SendGiftModelImpl();
    }

    @Override
    public void sendGift(String fromUser, String giftId, String giftNum, String liveBroadId, String toUser, String wnId) {
        // Registers itself as the listener, so the reply arrives at onNewData or onError.
        sendGiftModel.sendGift(fromUser, giftId, giftNum, liveBroadId, toUser, wnId, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            // The reply must hold string code and msg fields; if one is missing, the parse throws
            // and only a stack trace is printed.
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            // "0" is checked first, then NO_MONEY; any other code, including unknown ones, shows
            // msg.
            if ("0".equals(code)) {
                sendGiftView.sendGift();
            } else if (NO_MONEY.equals(code)) {
                sendGiftView.noMoney();
            } else {
                sendGiftView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Only "0x000" is shown, as no network; other error codes produce no view call.
        if ("0x000".equals(code)) {
            sendGiftView.showLoadFailMsg("无网络");
        }
    }
}
