/*
 * Fetches a page of everyday recommendations with a GET: Http.recommendEveryday builds the URL
 * from pageNo, pageSize and status, and OkHttpUtils receives the listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class RecommendEverydayModelImpl implements RecommendEverydayModel {
    @Override
    public void getRecommendMvs(String pageNo, String pageSize, String status, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.recommendEveryday(pageNo, pageSize, status), listener);
    }
}
