/*
 * Fetches video pictures with a GET to the URL that Http.videoPics builds from type, via the
 * shared OkHttpUtils.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class VideoPicModelImpl implements VideoPicModel {
    @Override
    public void getVideoPics(String type, OnBaseDataListener listener) {
    OkHttpUtils.getInstance().get(Http.videoPics(type),listener);
    }
}
