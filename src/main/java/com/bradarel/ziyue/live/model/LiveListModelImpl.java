/*
 * Loads one page of the live list via a GET whose URL Http.getLiveList builds from type, pageNo
 * and pageSize exactly as given.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class LiveListModelImpl implements LiveListModel{

    @Override
    public void getLiveList(String type, String pageNo, String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getLiveList(type,pageNo,pageSize), listener);
    }
}
