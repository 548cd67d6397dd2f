/*
 * Declares loading of MineWalletBeen data and two conversion requests, modifyCoin and
 * modifyWeMoney, with success and failure callbacks of the same boolean-and-message shape.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;

/**
 * Contract between the MineWallet screen and its presenter.
 */
public interface MineWalletContact {
    interface MineWalletView extends BaseView<MineWalletPresenter> {
        void showWalletData(MineWalletBeen mWallet);
        void getWalletDataFailuer(String msg);
        void modifyCoinSuccess(boolean success, String msg);
        /**
         * Shares modifyCoinSuccess's shape, so the boolean alone does not mark which callback
         * fired.
         */
        void modifyCoinFailuer(boolean failure, String msg);
    }
    interface MineWalletPresenter extends BasePresenter {
        void getWalletData(String api, String userId);
        void modifyCoin(String api, String userId, String won, String weiCoin);
        /**
         * Its amounts, toWeMoney and needCoins, are strings, like modifyCoin's won and weiCoin.
         */
        void modifyWeMoney(String api, String userId, String toWeMoney, String needCoins);
    }
}
