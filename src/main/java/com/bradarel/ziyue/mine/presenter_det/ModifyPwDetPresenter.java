/*
 * Runs a password change by passing the old password, mobile and new password to the model, then
 * turns the reply into one of three view calls. A reply with code 200 becomes
 * modifyPwSuccess(true), and any other code becomes modifyPwFaile with the server's message. A
 * transport failure becomes netWorkError. All three calls are posted through a Handler to the
 * thread that constructed the presenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;
import com.bradarel.ziyue.mine.contacts.ModifyPwContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.ModifyPwModuleImp;

public class ModifyPwDetPresenter implements ModifyPwContact.ModifyPwPresenter {

    private ModifyPwContact.ModifyPwView mView;
    private ModifyPwModuleImp modifyPwModuleImp;
    /**
     * The Handler is bound to the constructing thread's Looper, so construction on a thread
     * without one throws.
     */
    private Handler handler=new Handler();

    public ModifyPwDetPresenter(ModifyPwContact.ModifyPwView mView) {
        this.mView = mView;
        mView.setPresenter(this);
        modifyPwModuleImp=new ModifyPwModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void modifyPw(String api, String oldPassword, String mobile, String newPassword) {
        modifyPwModuleImp.modifyPw(api, oldPassword, mobile, newPassword, new DataCallBackListener<ModifyPasswordBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final ModifyPasswordBeen successData) {
                // Only an exact code of 200 counts as success. For example, a reply with code 0 or
                // 400 goes to modifyPwFaile together with getMsg().
                if (successData.getCode()==200){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.modifyPwSuccess(true);
                        }
                    });
                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // successData is final so the Runnable can read its message later,
                            // when it runs on the handler's thread.
                            mView.modifyPwFaile(successData.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netWorkError(errorMsg);
                    }
                });
            }
        });
    }
}
