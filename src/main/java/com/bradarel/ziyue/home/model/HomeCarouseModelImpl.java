/*
 * Fetches the carouse list with a GET to the URL that Http.getCarouses builds from vtId, using the
 * shared OkHttpUtils instance and the caller's listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class HomeCarouseModelImpl implements HomeCarouseModel {
    @Override
    public void getCarouseList(String vtId, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getCarouses(vtId), listener);
    }
}
