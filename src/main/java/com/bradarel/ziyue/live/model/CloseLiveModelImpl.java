/*
 * Closes a live stream by issuing a GET to the URL Http.closeStream builds from the key, reporting
 * the outcome to the listener.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class CloseLiveModelImpl implements CloseLiveModel {
    @Override
    public void closeLive(String key, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.closeStream(key), listener);
    }
}
