/*
 * Builds the form that publishes a video record and posts it to the fixed Http.UPLOADMVS endpoint
 * through the OkHttpUtils singleton, with the result going straight to the caller's
 * OnBaseDataListener.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.mine.module.module_i.UploadMvModel;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 上传视频的实现方法
 */

public class UploadMvModelImpl implements UploadMvModel {

    @Override
    public void uploadMv(String name, String videoType,
                         String videoUrl, String picture,
                         String note, String videoTime, OnBaseDataListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("videoType", videoType);
        // The uploader id is read from the AppState singleton at call time rather than passed in.
        map.put("userId", AppState.getInstance().getUserId());
        map.put("videoUrl", videoUrl);
        map.put("picture", picture);
        map.put("note", note);
        map.put("videoTime", videoTime);
        // A new record starts with both counters and its weight at "0"; every value is sent as a
        // string.
        map.put("commentNum", "0");
        map.put("clickNum", "0");
        map.put("weight", "0");
        OkHttpUtils.getInstance().post(Http.UPLOADMVS, map, listener);
    }
}
