/*
 * Presenter for setting a password. setPwTask passes the api, mobile and password to a
 * SettingPwModuleImp, and the module's callback is posted through a Handler. As a result,
 * setPwSuccess or netWorkError runs on the thread that constructed the presenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;
import com.bradarel.ziyue.mine.contacts.SettingPwContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.SettingPwModuleImp;

public class SettingPwDetPresenter implements SettingPwContact.SettingPwPresenter {
    private SettingPwContact.SettingPwView mView;
    private SettingPwModuleImp settingPwModuleImp;
    /**
     * Bound to the constructing thread's Looper, so the presenter must be created on a thread that
     * has one.
     */
    private Handler handler = new Handler();

    public SettingPwDetPresenter(SettingPwContact.SettingPwView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        settingPwModuleImp = new SettingPwModuleImp();
    }

    @Override
    public void setPwTask(String api, String mobile, String pw) {
        settingPwModuleImp.setPwTask(api, mobile, pw, new DataCallBackListener<ModifyPasswordBeen>() {

            @Override
            public void onSuccess(final ModifyPasswordBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The whole ModifyPasswordBeen is handed over unchecked, so any result
                        // code inside it is left for the view to judge; only onFailuer reaches
                        // netWorkError.
                        mView.setPwSuccess(successData);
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
                        mView.netWorkError(errorMsg);
                    }
                });
            }
        });
    }


    @Override
    public void onStart() {

    }
}
