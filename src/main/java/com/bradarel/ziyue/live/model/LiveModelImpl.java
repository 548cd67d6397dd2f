/*
 * Posts a form to Http.STARTLIVING carrying the logged-in user id, the given name and sign, and
 * fixed liveType and select values, to obtain a room's main information.
 */
package com.bradarel.ziyue.live.model;

import android.text.TextUtils;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class LiveModelImpl implements LiveModel{
    @Override
    public void getLiveInfo(String liveName,String sign,String circleId, OnBaseDataListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppState.getInstance().getIsLoginUserId());
        map.put("liveName",liveName);
        map.put("sign",sign);
        map.put("liveType","2");
        map.put("select","1");
        // circleId is sent only when it is neither null nor empty; otherwise the form carries no
        // circleId key at all.
        if(!TextUtils.isEmpty(circleId)){
            map.put("circleId",circleId);
        }
        OkHttpUtils.getInstance().post(Http.STARTLIVING, map, listener);
    }
}
