/*
 * Pairs a view and a presenter for updating a signature: upDateSignature sends the api, userId and
 * text, reqUpDateSignature accepts a result of any type T, and the other two view calls take plain
 * strings.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

/**
 * Contract between the Signature screen and its presenter.
 */
public interface SignatureContact {
    interface SignatureView extends BaseView<SignaturePresenter> {
        <T> void reqUpDateSignature(T t);
        void showUserSignature(String signature);
        void onErrorMsg(String errorMsg);
    }
    interface SignaturePresenter extends BasePresenter {
        void upDateSignature(String api, String userId, String signature);
    }
}
