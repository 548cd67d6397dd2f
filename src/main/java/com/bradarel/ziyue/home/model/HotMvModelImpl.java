/*
 * Requests one page of hot videos with a GET: Http.getHotVideo folds type, weight, pageNo and
 * pageSize into the URL, and the listener is handed to OkHttpUtils.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class HotMvModelImpl implements HotMvModel {
    @Override
    public void loadHotMv(String type, String weight,String pageNo,String pageSize, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getHotVideo(type,weight,pageNo,pageSize), listener);
    }
}
