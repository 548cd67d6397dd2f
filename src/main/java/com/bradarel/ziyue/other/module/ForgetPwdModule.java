/*
 * Resets a forgotten password. requestServerDataOne posts the mobile number, verification code and
 * new password. requestServerDataString requests a verification code for a mobile number. Both
 * forward the raw response or error code to the caller's listener without parsing it.
 */
package com.bradarel.ziyue.other.module;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class ForgetPwdModule extends CpBaseModule<String,String>{
    public ForgetPwdModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        HashMap<String,String> map = new HashMap<>();
        // The parm order is mobile, vcode, new password. Fewer than three entries throws
        // ArrayIndexOutOfBoundsException.
        String mobile = parm[0];
        String vcode = parm[1];
        String password = parm[2];
        map.put("mobile", mobile);
        map.put("vcode", vcode);
        map.put("password", password);
        // Unlike the code request below, this post overload is called without the activity
        // argument.
        OkHttpUtils.getInstance().post(Http.GETBACKPWD, map, new OnBaseDataListener<String>() {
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

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener,String... parm) {
        super.requestServerDataString(onBaseDataListener,parm);
        // parm[0] is the mobile number that receives the code.
        String phoneNum = parm[0];
        HashMap<String,String> map = new HashMap<>();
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
