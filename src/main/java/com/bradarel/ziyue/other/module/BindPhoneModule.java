/*
 * Sends phone-binding and verification-code requests to the server through OkHttpUtils and relays
 * each outcome to the caller's listener. requestServerDataOne builds the bind form from seven
 * positional strings. requestServerDataString asks for a code for one mobile number. Both pass the
 * inherited activity field into the HTTP call.
 */
package com.bradarel.ziyue.other.module;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class BindPhoneModule extends CpBaseModule<String,String>{
    public BindPhoneModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // parm must hold at least seven entries in this order: shareId, type, nickname, avatar,
        // sex, mobile, vcode. A shorter array throws ArrayIndexOutOfBoundsException.
        final String shareId = parm[0];
        final String type = parm[1];
        final String nick = parm[2];
        final String icon = parm[3];
        final String sex = parm[4];
        final String mobile = parm[5];
        final String vcode = parm[6];
        HashMap<String, String> map = new HashMap<>();
        map.put("shareId", shareId);
        map.put("type", type);
        map.put("nickname", nick);
        // Maps the sex code to the server's numeric form: "m" gives "1", "f" gives "2", and any
        // other value gives "0". sex must not be null, because equals is called on it.
        if (sex.equals("m")) {
            map.put("sex", "1");
        } else if(sex.equals("f")){
            map.put("sex", "2");
        }else {
            map.put("sex", "0");
        }
        map.put("avatar", icon);
        map.put("mobile",mobile);
        map.put("vcode",vcode);
        // platform and source are fixed values sent with every bind request.
        map.put("platform", "1");
        map.put("source", "2");
        // The wrapper listener only forwards the raw response string or error code. Nothing is
        // parsed or stored here.
        OkHttpUtils.getInstance().post(Http.CHECKREGISTER, map, activity, new OnBaseDataListener<String>() {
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
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // After the superclass call, parm[0] is used as the mobile number that receives the code.
        super.requestServerDataString(onBaseDataListener, parm);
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
