/*
 * Logs in with a mobile number and SMS code, and requests such codes. requestServerDataOne checks
 * the JSON code field and parses the body into LoginAsPwdBean. It then writes the user's profile
 * and token into the AppState singleton and passes the token to MainApplication.initRongIm. Only
 * after that does it forward the raw response. requestServerDataTwo fetches a code and forwards
 * the reply unchanged.
 */
package com.bradarel.ziyue.other.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAptModule extends CpBaseModule<String,String>{
    public LoginAptModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // parm[0] is the mobile number and parm[1] the SMS code.
        final String mobile = parm[0];
        final String vcode = parm[1];
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("vcode",vcode);
        map.put("source", "2");
        map.put("platform", "1");
        // The login goes through getTemp with the values in the map, the same call used for the
        // code request below.
        OkHttpUtils.getInstance().getTemp(Http.LOGINBYCODE, map, activity, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a "code" of "200" lets the flow continue. Any other value shows the
                    // server's "msg" in a toast and returns, so the listener is not called in that
                    // case.
                    if(jsonObject.getString("code").equals("200")){

                    }else{
                        ToastUtil.getInstance(activity).shortToast(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    // If the body is not JSON or lacks a code field, the exception is printed and
                    // the flow falls through to the Gson parse below.
                    e.printStackTrace();
                }
                LoginAsPwdBean loginAsPwdBean = GsonUtils.GsonToBean(data, LoginAsPwdBean.class);
                // A null bean or a missing data block ends the callback without touching AppState
                // or the listener.
                if (loginAsPwdBean == null || loginAsPwdBean.getData() == null) {
                    return;
                }
                // Login state and profile fields are written before the listener is notified, so
                // the caller can read them from AppState inside onNewData.
                AppState.getInstance().setLogin(true);
                LoginAsPwdBean.DataBean datatemp = loginAsPwdBean.getData();
                AppState.getInstance().setUserId(datatemp.getUid());
                AppState.getInstance().setUserHead(datatemp.getAvatar());
                AppState.getInstance().setUserName(datatemp.getNickname());
                AppState.getInstance().setUserPhone(datatemp.getMobile());
                AppState.getInstance().setSex(datatemp.getSex());
                AppState.getInstance().setUserToken(datatemp.getIcloudToken());
                AppState.getInstance().setAutonymState(""+datatemp.getAutonymState());
                AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                // The token read back from AppState was set just above, so setUserToken must run
                // before this call.
                MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                // A moneyId of 0 leaves the stored WnId unchanged. Any other value, for example
                // 42, is stored as "42".
                if(loginAsPwdBean.getData().getMoneyId()!=0){
                    AppState.getInstance().setWnId(""+loginAsPwdBean.getData().getMoneyId());
                }

                // Sex is written again only when it is non-null, repeating the write above.
                if (null != datatemp.getSex()) AppState.getInstance().setSex(datatemp.getSex());
                onBaseDataListener.onNewData(data);

            }
            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }
        });
    }


    @Override
    public void requestServerDataTwo(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // parm[0] is the mobile number that receives the code. The reply is forwarded unchanged.
        String phoneNum = parm[0];
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum);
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
