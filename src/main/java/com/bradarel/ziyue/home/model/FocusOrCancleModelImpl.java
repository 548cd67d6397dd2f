/*
 * Posts a video's focus value as form parameters to the fixed Http.FOCUSORCANCLE address through
 * the shared OkHttpUtils instance.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

public class FocusOrCancleModelImpl implements FocusOrCancleModel {

    @Override
    public void focusMvOrCancle(String videoId,String focus, OnBaseDataListener listener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("videoId",videoId);
        params.put("focus",focus);
        // The user id is not an argument here: it is read from the AppState singleton at the
        // moment of the call and sent with the other two values.
        params.put("userId", AppState.getInstance().getIsLoginUserId());
        OkHttpUtils.getInstance().post(Http.FOCUSORCANCLE,params,listener);
    }
}
