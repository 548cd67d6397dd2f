/*
 * Loads video details with a GET to the URL that Http.getMvDetail builds from the id, via the
 * shared OkHttpUtils.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class MvModelImpl implements MvModel {
    @Override
    public void loadMvdetails(String id, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getMvDetail(id), listener);
    }
}
