/*
 * Loads a page of a video's content list with a GET whose URL Http.getContentList builds from
 * videoId, pageNo and pageSize, sent through the shared OkHttpUtils.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class MvContentListModelImpl implements MvContentListModel {
    @Override
    public void getMvContentList(String videoId, String pageNo, String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getContentList(videoId,pageNo,pageSize), listener);
    }
}
