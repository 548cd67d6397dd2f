/*
 * Loads another page of lives through a GET whose URL Http.getMoreLive builds from signId, pageNo
 * and pageSize.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class MoreLiveModelImpl implements MoreLiveModel{
    @Override
    public void loadMoreLive(String signId, String pageNo, String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getMoreLive(signId,pageNo,pageSize), listener);

    }
}
