/*
 * Checks the current user's authentication by POSTing a small form map to Http.ISAUTHENTICATION
 * and passing the reply to the listener.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class IsAuthenticationModelImpl implements IsAuthenticationModel {
    @Override
    public void isAuthentivation(OnBaseDataListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from the global AppState login rather than from a parameter, so the
        // check always targets whoever is logged in at call time.
        map.put("userId", AppState.getInstance().getIsLoginUserId());
        map.put("select","1");
        OkHttpUtils.getInstance().post(Http.ISAUTHENTICATION, map, listener);
    }
}
