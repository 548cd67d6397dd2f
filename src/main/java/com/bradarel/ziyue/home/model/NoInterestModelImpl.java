/*
 * Posts a user's status for a video as form parameters to the fixed Http.NOINTEREAT address
 * through the shared OkHttpUtils instance.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class NoInterestModelImpl implements NoInterestModel {
    @Override
    public void addToNoInterest(String userId, String videoid, String status, OnBaseDataListener listener) {
        HashMap<String,String> params = new HashMap<>();
        // The parameter keys differ from the argument names: userId goes out as uId, videoid as
        // vId, and status under vType.
        params.put("uId",userId);
        params.put("vId",videoid);
        params.put("vType",status);
        OkHttpUtils.getInstance().post(Http.NOINTEREAT,params,listener);
    }
}
