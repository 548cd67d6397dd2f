/*
 * Sends a verification-code request and a phone-number change request through one model object,
 * then hands each result to the view. Every model callback, whether success or failure, is
 * re-posted through a Handler. As a result, view methods run on the thread that built the
 * presenter rather than on the thread that delivered the callback. Both replies are passed through
 * unchecked, so the view receives the whole response object and decides what it means.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.GetVcodeBeen;
import com.bradarel.ziyue.mine.beens.ModifyPhoneNumTrueBeen;
import com.bradarel.ziyue.mine.contacts.ModifyPhoneNumContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.ModifyPhoneNumImp;

public class ModifyPhoneNumDetPresenter implements ModifyPhoneNumContact.ModifyPhoneNumPrewsenter {

    private ModifyPhoneNumContact.ModifyPhoneNumView mView;
    private ModifyPhoneNumImp modifyPhoneNumImp;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread. The presenter must
     * therefore be created on a thread that has one, typically the UI thread, or the constructor
     * throws.
     */
    private Handler handler=new Handler();

    public ModifyPhoneNumDetPresenter(ModifyPhoneNumContact.ModifyPhoneNumView mView) {
        this.mView = mView;
        // The presenter registers itself with the view during construction, so the view can call
        // getVCode or modifyPhoneNum as soon as this constructor returns.
        mView.setPresenter(this);
        modifyPhoneNumImp=new ModifyPhoneNumImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getVCode(String api, String mobile) {
        modifyPhoneNumImp.getQuilCode(api, mobile, new DataCallBackListener<GetVcodeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final GetVcodeBeen successData) {
                // No status code inside the reply is checked here, so a server-side rejection
                // still arrives as reqVcode. errorMsg is reached only through onFailuer.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqVcode(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void modifyPhoneNum(String api, String vCode, String newMobile, String uid, String oldMobile) {
        // The arguments are forwarded in the same order. A failure here goes to the same errorMsg
        // view method as a failed getVCode, so only the message text differs.
        modifyPhoneNumImp.upDatePhoneNum(api, vCode, newMobile,uid, oldMobile, new DataCallBackListener<ModifyPhoneNumTrueBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final ModifyPhoneNumTrueBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqModifyPhoneNum(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }
        });
    }
}
