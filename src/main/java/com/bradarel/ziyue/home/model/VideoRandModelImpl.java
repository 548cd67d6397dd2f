/*
 * Loads a page of video ranks with a GET: Http.videoRank builds the URL from pageNo, pageSize and
 * type, and OkHttpUtils gets the listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class VideoRandModelImpl implements VideoRandModel {
    @Override
    public void getVideoRanks(String pageNo, String pageSize, String type, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.videoRank(pageNo, pageSize, type), listener);
    }
}
