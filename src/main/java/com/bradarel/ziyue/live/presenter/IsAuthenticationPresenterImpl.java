/*
 * Forwards an authentication check to IsAuthenticationModelImpl and turns the reply into one of
 * two view calls. A reply with code "0" triggers isAuthentication() on the view with no payload,
 * because the data field is never read; any other code shows the server's msg. onError responds
 * only to "0x000", and a malformed reply is printed and dropped.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.IsAuthenticationModel;
import com.bradarel.ziyue.live.model.IsAuthenticationModelImpl;
import com.bradarel.ziyue.live.view.IsAuthenticationView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class IsAuthenticationPresenterImpl implements IsAuthenticationPresenter, OnBaseDataListener {
    private final IsAuthenticationView isAuthenticationView;
    private final IsAuthenticationModel isAuthenticationModel;

    public IsAuthenticationPresenterImpl(IsAuthenticationView isAuthenticationView) {
        this.isAuthenticationView = isAuthenticationView;
        isAuthenticationModel = new IsAuthenticationModelImpl();
    }

    @Override
    public void isAuthentication() {
        isAuthenticationModel.isAuthentivation(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            // A missing msg throws before the code check, even when code is "0".
            String msg = root.getString("msg");
            //0 成功
            if ("0".equals(code)){
                isAuthenticationView.isAuthentication();
            }else {
                isAuthenticationView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            isAuthenticationView.showLoadFailMsg("无网络");
        }
    }
}
