/*
 * Presenter for editing the user's signature. upDateSignature sends the api, user id and new text
 * to a SignatureModuleImp. The callback posts either the returned UserInfoBeen to
 * reqUpDateSignature or the error text to onErrorMsg through a Handler, so both view calls run on
 * the thread that constructed the presenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.contacts.SignatureContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.SignatureModuleImp;

public class SignatureDetPresenter implements SignatureContact.SignaturePresenter {

    private SignatureContact.SignatureView mView;
    private SignatureModuleImp signatureModuleImp;
    private Handler handler = new Handler();

    public SignatureDetPresenter(SignatureContact.SignatureView mView) {
        this.mView = mView;
        // The view receives this presenter before the module is assigned, so upDateSignature is
        // valid only after construction finishes.
        this.mView.setPresenter(this);
        signatureModuleImp = new SignatureModuleImp();
    }

    @Override
    public void upDateSignature(String api, String userId, String signature) {
        signatureModuleImp.upDateSignature(api, userId, signature, new DataCallBackListener<UserInfoBeen>() {
            @Override
            public void onSuccess(final UserInfoBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The bean is forwarded as is; no result code is checked here.
                        mView.reqUpDateSignature(successData);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onErrorMsg(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {

    }
}
