/*
 * Declares a view and presenter for reading a MineWalletBeen balance, loading CashDataBeen data
 * and submitting a cash request. Every request argument is a string, amounts included.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.CashDataBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;

/**
 * Contract between the Cash screen and its presenter.
 */
public interface CashContact {
    interface CashView extends BaseView<CashPresenter> {
        void reqWeMoney(MineWalletBeen mBeen);
        void isSuccess(boolean isSuccess, String msg);
        void errorMsg(String errorMsg);
        void reqCashData(CashDataBeen mBeen);
    }
    interface CashPresenter extends BasePresenter {
        void getUserWeMoney(String api, String wnId);
        /**
         * cashNum and weNum are both strings, and this interface fixes no relation between them or
         * range for either.
         */
        void submitCashQuest(String api, String bankName, String bankCard, String realName, String uid, String cashNum, String weNum, String wnId);
        void getCashData(String api, String id, String uid);
    }
}
