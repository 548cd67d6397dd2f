/*
 * Handles password recovery: requestData sends phone, code and new password through
 * ForgetPwdModule, and sendMessage requests the code. On a 200 reset the user is told to log in
 * again, this screen finishes, LoginAsPhoneActivity opens and AppManager.quitJustLogin runs; other
 * codes show the server's msg. The view must be an Activity implementing IForgetPwdView.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.module.ForgetPwdModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.view.IForgetPwdView;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPresenter extends CpBasePresenter {

    IForgetPwdView iForgetPwdView;
    ForgetPwdModule forgetPwdModule ;
    /**
     * Only this constructor sets the view and module, so both requests need it rather than the
     * Context one.
     */
    public ForgetPresenter(IView iView) {
        super(iView);
        iForgetPwdView = (IForgetPwdView) iView;
        forgetPwdModule=new ForgetPwdModule((Activity) iView);
    }

    public ForgetPresenter(IView iView, Context context) {
        super(iView, context);
    }
    /*找回密码接口*/
    public void requestData(String phoneNum,String verifyCode,String pwd){
        forgetPwdModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String forgetBean) {
                try {
                    JSONObject jsonObject = new JSONObject(forgetBean.toString());
                    // Comparing text lets a numeric or quoted 200 pass; a missing key throws
                    // JSONException, which is printed and leaves the view unchanged.
                    if(jsonObject.getString("code").equals("200")){
                        iForgetPwdView.showToask("请重新登录");
                        iForgetPwdView.toFinishActivity();
                        // The order is finish, open the login screen, then quitJustLogin; what
                        // that last call closes is decided inside AppManager.
                        iForgetPwdView.toOtherActivity(LoginAsPhoneActivity.class);
                        AppManager.quitJustLogin();
                    }else{
                        iForgetPwdView.showToask(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                iForgetPwdView.showToask("找回密码失败");
            }
        },phoneNum,verifyCode,pwd);
    }
    /*获得验证码*/
    public void sendMessage(String phone){
        // Calls the base class's sendMessage before the request is sent.
        super.sendMessage();
        forgetPwdModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String forgetBean) {
                try {
                    JSONObject jsonObject = new JSONObject(forgetBean);
                    if(jsonObject.getString("code").equals("200")){
                        // The code is read from data.vcode; a non-200 answer or transport error
                        // resets the view with toResult(0) and a toast.
                        iForgetPwdView.setVitifyResult(jsonObject.getJSONObject("data").getString("vcode"));
                    }else{
                        iForgetPwdView.toResult(0);
                        iForgetPwdView.showToask(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                iForgetPwdView.toResult(0);
                iForgetPwdView.showToask("获取验证码失败");
            }
        },phone);
    }
}
