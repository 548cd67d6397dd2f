/*
 * Fetches carousel data with a GET to the fixed Http.LIVECAROUSEL address and passes the outcome
 * to the listener.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class LiveCarouselModelImpl implements LiveCarouselModel{
    @Override
    public void getLiveCarouse(OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.LIVECAROUSEL, listener);
    }
}
