/*
 * Runs a paged search with a GET to the URL that Http.getSearchMv builds from key, pageNo and
 * pageSize, via the shared OkHttpUtils.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class SearchModelImpl implements SearchModel {
    @Override
    public void loadMvList(String key, String pageNo, String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getSearchMv(key,pageNo,pageSize), listener);
    }
}
