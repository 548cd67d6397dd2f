/*
 * Fetches prompt texts with a GET to the URL Http.getLiveSign builds from the single getLive
 * argument.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class LiveSignModelImpl implements LiveSignModel{
    @Override
    public void getLiveSigns(String getLive, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getLiveSign(getLive), listener);
    }
}
