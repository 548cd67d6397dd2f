/*
 * Declares a verification-code request for a mobile number and a number change taking the code,
 * the new and old numbers and the uid. Results arrive as GetVcodeBeen and ModifyPhoneNumTrueBeen.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.GetVcodeBeen;
import com.bradarel.ziyue.mine.beens.ModifyPhoneNumTrueBeen;

/**
 * Contract between the ModifyPhoneNum screen and its presenter.
 */
public interface ModifyPhoneNumContact {
    interface ModifyPhoneNumView extends BaseView<ModifyPhoneNumPrewsenter> {
        void reqVcode(GetVcodeBeen mBeen);
        void reqModifyPhoneNum(ModifyPhoneNumTrueBeen mBeen);
        void errorMsg(String errorMsg);
    }
    interface ModifyPhoneNumPrewsenter extends BasePresenter {
        void getVCode(String api, String mobile);
        /**
         * newMobile comes before uid and oldMobile after; both numbers are plain strings, so
         * swapping them compiles.
         */
        void modifyPhoneNum(String api, String vCode, String newMobile, String uid, String oldMobile);
    }
}
