/*
 * Implements NewRecommendMvModel with a paged GET: Http.getHomeRecommendMvs turns pageNo and
 * pageSize into the URL, and OkHttpUtils gets the caller's listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class NewRecommendModelImpl implements NewRecommendMvModel {
    @Override
    public void loadVideos(String pageNo, String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getHomeRecommendMvs(pageNo, pageSize), listener);
    }
}
