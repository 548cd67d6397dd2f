/*
 * Loads recommended videos with one GET to the fixed Http.RECOMMENDMVS address; no paging or
 * filter values are sent.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class RecommendModelImpl implements RecommendModel {
    @Override
    public void loadVideos(OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.RECOMMENDMVS, listener);
    }
}
