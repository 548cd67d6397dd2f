/*
 * Posts a user id and a video id as form parameters to the fixed Http.SEELATER address through the
 * shared OkHttpUtils instance.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class SeeLaterModelImpl implements SeeLaterModel {
    @Override
    public void addToSeeLater(String userId, String videoId, OnBaseDataListener listener) {
        HashMap<String,String> params = new HashMap<>();
        // Unlike FocusOrCancleModelImpl, the user id is supplied by the caller, not read from
        // AppState.
        params.put("uId",userId);
        params.put("vId",videoId);
        OkHttpUtils.getInstance().post(Http.SEELATER,params,listener);
    }
}
