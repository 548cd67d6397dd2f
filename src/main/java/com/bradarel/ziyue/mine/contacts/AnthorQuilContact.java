/*
 * Declares a view that receives an AnthorQuilBeen, upload results and verification-code responses,
 * and a presenter that fetches, requests a code and uploads. The upload takes text fields, a
 * string-to-string image map, the user id and the code.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AnthorQuilBeen;
import java.util.Map;

/**
 * Contract between the AnthorQuil screen and its presenter.
 */
public interface AnthorQuilContact {
    interface AnthorQuilView extends BaseView<AnthorQuilPresenter> {
        void showAnthorQuilMsg(AnthorQuilBeen mBeen);
        void onNetError(String errorMsg);
        void onUpLoadSuccess(boolean isSuccess, String msg);
        <T> void reqVcode(T response);
    }
    interface AnthorQuilPresenter extends BasePresenter {
        void getAnthorQuilMsg(String api, String anId, String userId);
        void getVcode(String api, String mobile);
        /**
         * Ten parameters, nine of them strings; argument order matters because swapped strings
         * still compile.
         */
        void upLoadAnthorQuilMsg(String url, String aaName, String idNumber, String mobilePhone, String cardId, String obligatePhone, String voucherPicture, Map<String, String> imageMap, String userId, String vcode);
    }
}
