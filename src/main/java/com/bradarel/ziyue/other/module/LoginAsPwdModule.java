/*
 * Performs a password login. requestServerDataOne posts the mobile number and password and checks
 * the JSON code. It parses the reply into LoginAsPwdBean and stores profile, location, password
 * and token in AppState. It then passes the token to MainApplication.initRongIm and hands the
 * parsed bean to the listener. requestServerDataTwo makes no request and delivers null.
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

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class LoginAsPwdModule extends CpBaseModule<String, LoginAsPwdBean> {
    public LoginAsPwdModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(final OnBaseDataListener<LoginAsPwdBean> onBaseDataListener, String... parm) {

        // parm[0] is the mobile number and parm[1] the plain password, which is also kept in
        // AppState after a successful login.
        final String phoneNum = parm[0];
        final String pwd = parm[1];
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum);
        map.put("password", pwd);
        OkHttpUtils.getInstance().post(Http.LOGIN, map, activity, new OnBaseDataListener<String>() {


            @Override
            public void onNewData(String data) {

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Any code other than "200" shows the server's msg through WarmingToast and
                    // returns without calling the listener.
                    if(jsonObject.getString("code").equals("200")){

                    }else{
                        ToastUtil.getInstance(activity).WarmingToast(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    // A JSON parse failure is only printed, and execution continues to the Gson
                    // parse.
                    e.printStackTrace();
                }

                // GsonUtils turns the same body into a bean, and its data block supplies every
                // value stored below.
                LoginAsPwdBean loginAsPwdBean = GsonUtils.GsonToBean(data, LoginAsPwdBean.class);
                AppState.getInstance().setLogin(true);
                LoginAsPwdBean.DataBean datatemp = loginAsPwdBean.getData();
                AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                AppState.getInstance().setUserId(datatemp.getUid());
                AppState.getInstance().setUserHead(datatemp.getAvatar());
                AppState.getInstance().setUserName(datatemp.getNickname());
                AppState.getInstance().setUserPwd(pwd);
                AppState.getInstance().setUserPhone(datatemp.getMobile());
                AppState.getInstance().setSex(datatemp.getSex());
                AppState.getInstance().setAutonymState(""+datatemp.getAutonymState());
                AppState.getInstance().setUserToken(datatemp.getIcloudToken());

                // The avatar is stored twice, through setUserHead above and setAvatar here.
                // Province, city, district and signature are stored too, which the code-login path
                // does not do.
                AppState.getInstance().setAvatar(datatemp.getAvatar());
                AppState.getInstance().setProvincec(datatemp.getProvincec());
                AppState.getInstance().setCityc(datatemp.getCityc());
                AppState.getInstance().setDistrictc(datatemp.getDistrictc());
                AppState.getInstance().setSelfhoodSign(datatemp.getSelfhoodSign());
                // initRongIm reads the token stored just above, so the token must be saved first.
                MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                // A moneyId of 0 keeps the previous WnId. Any other value, for example 7, is
                // stored as the string "7".
                if(loginAsPwdBean.getData().getMoneyId()!=0){
                    AppState.getInstance().setWnId(""+loginAsPwdBean.getData().getMoneyId());
                }
                if (null != datatemp.getSex()) AppState.getInstance().setSex(datatemp.getSex());
                // has_password is written a second time from the same data block, so both writes
                // give the same value.
                AppState.getInstance().setHas_password(datatemp.getHas_password());
                // Unlike the code-login path, the listener receives the parsed bean rather than
                // the raw string.
                onBaseDataListener.onNewData(loginAsPwdBean);

            }

            @Override
            public void onError(String code) {
                onBaseDataListener.onError(code);
            }

        });

    }

    @Override
    public void requestServerDataTwo(OnBaseDataListener<LoginAsPwdBean> onBaseDataListener, String... parm) {
        // No request is made, and the listener gets null.
        onBaseDataListener.onNewData(null);
    }
}
