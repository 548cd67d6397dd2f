/*
 * Logs in with phone and verification code: requestData checks both inputs with ValidatorUtil,
 * sends them through LoginAptModule and, on a 200 response, marks the user logged in and opens
 * MainActivity. sendVitify asks the module for a code for the view's phone and hands data.vcode
 * back to the view. Login responses arrive as raw JSON text and are read twice, once with
 * JSONObject for the code and once with GsonUtils into LoginAsPwdBean. The view must be an
 * Activity implementing ILoginAptView.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.module.LoginAptModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.ILoginAptView;
import com.llkj.frame.app.HeHeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAptPresenter extends CpBasePresenter {

    public LoginAptModule loginAptModule;
    public ILoginAptView iLoginAptView;
    boolean isMainActivityOpen = false;
    /**
     * This constructor leaves the module and view null; requestData and sendVitify need the
     * one-argument constructor.
     */
    public LoginAptPresenter(IView iView, Context context) {
        super(iView, context);
    }

    public LoginAptPresenter(IView iView) {
        super(iView);
        loginAptModule = new LoginAptModule((Activity) iView);
        iLoginAptView = (ILoginAptView) iView;
    }

    @Override
    public void requestData() {
        // Validation runs before any request, and a failed check only toasts and returns, so an
        // invalid phone never reaches the module.
        String phone =  iLoginAptView.getPhone();
        if(!ValidatorUtil.isMobile(phone)){
            iLoginAptView.showToask("请输入手机正确号");
            return;
        }
        String vitify = iLoginAptView.getVitify();
        if(!ValidatorUtil.isCheckNum(vitify)){
            iLoginAptView.showToask("验证码格式错误");
            return;
        }
        loginAptModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String loginBean) {
                try {
                    JSONObject jsonObject = new JSONObject(loginBean);
                    // getInt accepts 200 as a number or as "200"; the empty branch lets 200 fall
                    // through to the steps after the try, while other codes toast msg and any
                    // exception returns silently.
                    if(jsonObject.getInt("code")==200){

                    }else{
                       iLoginAptView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    return;
                }
                // The login flag is set before the body is mapped, so a null bean or null data
                // leaves the user marked logged in but still on this screen.
                AppState.getInstance().setLogin(true);
                LoginAsPwdBean loginAsPwdBean = GsonUtils.GsonToBean(loginBean, LoginAsPwdBean.class);
                if(loginAsPwdBean == null||loginAsPwdBean.getData()==null){

                }else{
                        // Both isNew branches run the same steps: scan for a listed MainActivity,
                        // refresh its fragments if found, then open MainActivity and finish this
                        // screen. isMainActivityOpen is never reset, so once true it stays true.
                        if(loginAsPwdBean.getData().getIsNew()!=1){
                            for (Activity activity :AppManager.activitys) {
                                if (activity instanceof MainActivity) {
                                    isMainActivityOpen = true;
                                }
                            }
                            if(isMainActivityOpen){
                                for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                    fragment.reflreshData();
                                }
                                iLoginAptView.toOtherActivity(MainActivity.class);
                                iLoginAptView.toFinishActivity();
                            }else{
                                iLoginAptView.toOtherActivity(MainActivity.class);
                                iLoginAptView.toFinishActivity();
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
                                iLoginAptView.toOtherActivity(MainActivity.class);
                                iLoginAptView.toFinishActivity();
                            }else{
                                iLoginAptView.toOtherActivity(MainActivity.class);
                                iLoginAptView.toFinishActivity();
                            }
                        }

                }
            }
            @Override
            public void onError(String code) {
                // Unlike the other failures, the raw error code itself is shown as the toast.
                iLoginAptView.showToask(code);
            }
        },phone,vitify);
    }
    /*验证码接口*/
    public void sendVitify(){
        // The phone is read from the view as it stands, without the ValidatorUtil check
        // requestData applies, and the base sendMessage is not called here.
        loginAptModule.requestServerDataTwo(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String loginAsVitBean) {
                try {
                    JSONObject jsonObject = new JSONObject(loginAsVitBean);
                    if(jsonObject.getString("code").equals("200")){
                        iLoginAptView.setVitifyResult(jsonObject.getJSONObject("data").getString("vcode"));
                    }else{
                        iLoginAptView.showToask(jsonObject.getString("msg"));
                        iLoginAptView.toResult(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                iLoginAptView.toResult(0);
                iLoginAptView.showToask("获取验证码失败");
            }
        }, iLoginAptView.getPhone());
    }
}
