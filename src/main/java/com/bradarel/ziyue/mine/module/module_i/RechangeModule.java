/*
 * Declares the recharge steps: getWbCoin and caculationMoney take no listener, the two order-info
 * requests answer through the listener, and toPayAli and toPayWeChat start payment with an order
 * string or a WeChat PayReq.
 */
package com.bradarel.ziyue.mine.module.module_i;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Recharges We-coins: order info from the server, then Alipay or WeChat pay.
 */
public interface RechangeModule {

    void getWbCoin();

    void caculationMoney(String moneyIn);

    void toPayAli(AppCompatActivity mActivity, String orderInfo);

    void toPayWeChat(Context mContext, String appId_WxPlf, PayReq mRequest);

    void reqAliOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages, DataCallBackListener mListener);

    /**
     * Takes the same fields as reqAliOrderInfo; only the payment channel differs.
     */
    void reqWeCahtOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages, DataCallBackListener mListener);
}
