/*
 * Declares the recharge flow: getWeCoin, a string-in, string-out amount calculation, and
 * order-info requests and payment launches for two channels. The two order-info requests take
 * identical string arguments and report AliOrderInfoBeen or WeChatOrderInfoBeen. toPayAli takes an
 * activity and an order string, while toPayWeChat takes a context, an app id and a PayReq from the
 * WeChat open SDK.
 */
package com.bradarel.ziyue.mine.contacts;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AliOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.WeChatOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.WeCoinBeen;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Contract between the Recharge screen and its presenter.
 */
public interface RechargeContact {
    interface RechargeView extends BaseView<RechargePresenter> {
        void reqAliOrderInfo(AliOrderInfoBeen mBeen);
        void reqWeChatOrderInfo(WeChatOrderInfoBeen mBeen);
        void showWbCoin(WeCoinBeen mBeen);
        /**
         * Takes the result as a string, matching caculationMoney's string input.
         */
        void showCaculationMoney(String moneyNumOut);
        void netOrServiceError(String errorMsg);
    }
    interface RechargePresenter extends BasePresenter {
        void getWeCoin();
        void caculationMoney(String moneyCountIn);
        /**
         * Needs an AppCompatActivity rather than a Context, so it cannot be called from code that
         * holds only a Context.
         */
        void toPayAli(AppCompatActivity mActivity, String orderInfo);
        void toPayWeChat(Context mContext, String appId_WxPlf, PayReq mRequest);
        void getAliOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages);
        /**
         * Same ten strings in the same order as getAliOrderInfo; only the method chosen picks the
         * channel.
         */
        void getWeChatOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages);
    }
}
