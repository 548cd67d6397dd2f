/*
 * Logs in with phone number and password: requestData reads both from the view and sends them
 * through LoginAsPwdModule, whose listener receives an already parsed LoginAsPwdBean. On code 200
 * it opens MainActivity and finishes this screen, first refreshing MainActivity's fragments when
 * one is listed in AppManager.activitys; other codes show the bean's msg. No AppState fields are
 * written here.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.module.LoginAsPwdModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.view.ILoginAsPwdView;
import com.llkj.frame.app.HeHeFragment;

/**
 * 密码登录
 */
public class LoginAsPwdPresenter extends CpBasePresenter {

    LoginAsPwdModule loginAsPwdModule;
    ILoginAsPwdView iLoginAsPwdView;
    private boolean isMainActivityOpen = false;
    /**
     * The module is built from the given Activity rather than by casting the view, but iView must
     * still implement ILoginAsPwdView; the Context constructor sets neither field, so requestData
     * needs this one.
     */
    public LoginAsPwdPresenter(IView iView, Activity context) {
        super(iView);
        iLoginAsPwdView = (ILoginAsPwdView) iView;
        loginAsPwdModule = new LoginAsPwdModule(context);
    }

    public LoginAsPwdPresenter(IView iView, Context context) {
        super(iView, context);
    }

    @Override
    public void requestData() {
        loginAsPwdModule.requestServerDataOne(new OnBaseDataListener<LoginAsPwdBean>() {
            @Override
            public void onNewData(LoginAsPwdBean loginBean) {
                if(loginBean.getCode()==200){
                    // The isNew value does not change the outcome: both branches scan, refresh
                    // when MainActivity is open and then navigate.
                    if(loginBean.getData().getIsNew()!=1){
                        for (Activity activity :AppManager.activitys) {
                            if (activity instanceof MainActivity) {
                                isMainActivityOpen = true;
                            }
                        }
                        // Only ever set to true, so after one success that found MainActivity,
                        // later successes also refresh.
                        if(isMainActivityOpen){
                            for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                fragment.reflreshData();
                            }
                            iLoginAsPwdView.toOtherActivity(MainActivity.class);
                            iLoginAsPwdView.toFinishActivity();
                        }else{
                            iLoginAsPwdView.toOtherActivity(MainActivity.class);
                            iLoginAsPwdView.toFinishActivity();
                        }
                    }else{
                        for (Activity activity :AppManager.activitys) {
                            if (activity instanceof MainActivity) {
                                isMainActivityOpen = true;
                            }
                        }
                        if(isMainActivityOpen){
                            for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                fragment.reflreshData();
                            }
                            iLoginAsPwdView.toOtherActivity(MainActivity.class);
                            iLoginAsPwdView.toFinishActivity();
                        }else{
                            iLoginAsPwdView.toOtherActivity(MainActivity.class);
                            iLoginAsPwdView.toFinishActivity();
                        }
                    }
                }else{
                    iLoginAsPwdView.showToask(loginBean.getMsg());
                    return;
                }
            }

            @Override
            public void onError(String code) {
                // Transport errors show a fixed failure toast; the code argument is not shown.
                iLoginAsPwdView.showToask("登录失败");
            }
        },iLoginAsPwdView.getPhoneNum(),iLoginAsPwdView.getPwd());
    }
}
