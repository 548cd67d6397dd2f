/*
 * Registers a phone account and then logs it in with the same credentials. requestServerDataOne
 * posts the registration, and only on a "200" code does it post a login. The parsed LoginAsPwdBean
 * from that login fills AppState before the raw login response reaches the listener.
 * requestServerDataString requests a verification code, with an optional type. A failed HTTP call
 * goes to the listener's onError, while a non-200 code only shows a toast.
 */
package com.bradarel.ziyue.other.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModule extends CpBaseModule<String,String>{
    public RegisterModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {

       // The parm order is mobile, password, verification code. phoneNum and pwd are final so the
       // nested login callback can reuse them.
       final String phoneNum = parm[0];
        final String pwd = parm[1];
        String vitifycode = parm[2];
        HashMap<String,String> map = new HashMap<>();
        map.put("password",pwd);
        map.put("mobile",phoneNum);
        // The code is sent under the key mobilecode, while the other modules use vcode.
        map.put("mobilecode", vitifycode);
        map.put("source", "2");
        map.put("platform", "1");
        OkHttpUtils.getInstance().post(Http.REGISTER, map,activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // Logs the raw registration response through DebugUtils before it is parsed.
                    DebugUtils.prinlnLog(data.toString());
                    JSONObject jsonObject = new JSONObject(data);
                    // A code other than "200" shows msg and stops. A malformed body prints the
                    // exception and also stops. In either case no login is attempted.
                    if(jsonObject.getString("code").equals("200")){
                    }else{
                        ToastUtil.getInstance(activity).shortToast(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Registration succeeded: log in with the same credentials
                HashMap<String, String> login = new HashMap<>();
                login.put("mobile", phoneNum);
                login.put("password", pwd);
                // The nested login reports to the registration listener, so its result or error is
                // what the caller finally receives.
                OkHttpUtils.getInstance().post(Http.LOGIN, login, activity, new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // This is the same gate as above: only "200" goes on to store the
                            // session. Otherwise msg is shown and the listener is not called.
                            if(jsonObject.getString("code").equals("200")){

                            }else{
                                ToastUtil.getInstance(activity).shortToast(jsonObject.getString("msg"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        LoginAsPwdBean loginAsPwdBean = GsonUtils.GsonToBean(data, LoginAsPwdBean.class);
                        // Fills AppState from the login data, including the password typed at
                        // registration.
                        AppState.getInstance().setLogin(true);
                        LoginAsPwdBean.DataBean datatemp = loginAsPwdBean.getData();
                        AppState.getInstance().setUserId(datatemp.getUid());
                        AppState.getInstance().setUserHead(datatemp.getAvatar());
                        AppState.getInstance().setUserName(datatemp.getNickname());
                        AppState.getInstance().setUserPwd(pwd);
                        AppState.getInstance().setUserPhone(datatemp.getMobile());
                        AppState.getInstance().setSex(datatemp.getSex());
                        AppState.getInstance().setHas_password(datatemp.getHas_password());
                        AppState.getInstance().setUserToken(datatemp.getIcloudToken());
                        // Unlike the login modules, moneyId is stored without a zero check, so 0
                        // is saved as "0".
                        AppState.getInstance().setWnId(""+datatemp.getMoneyId());
                        if (null != datatemp.getSex())
                            AppState.getInstance().setSex(datatemp.getSex());

                        // The raw login response, not the registration response, is passed on.
                        onBaseDataListener.onNewData(data);
                    }

                    @Override
                    public void onError(String code) {
                        onBaseDataListener.onError(code);
                    }
                });
            }

            @Override
            public void onError(String code) {
                // A failed registration call skips the login step entirely.
                onBaseDataListener.onError(code);
            }

        });

    }

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener,String... parm) {
        super.requestServerDataString(onBaseDataListener,parm);
        String phoneNum = parm[0];
        HashMap<String,String> map = new HashMap<>();
        // An optional second parameter is sent as type. A two-element parm adds type=parm[1],
        // while a one-element parm sends the mobile number alone.
        if (parm.length > 1) {
            map.put("type", parm[1]);
        }
        map.put("mobile",phoneNum);
        OkHttpUtils.getInstance().getTemp(Http.VITIFYCODE, map, activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                onBaseDataListener.onNewData(data);
            }
            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }

        });
    }
}
