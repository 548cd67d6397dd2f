/*
 * Sends a GET whose URL Http.focusLiver builds from broadId and focus; the focus string is passed
 * through unchanged, so its meaning rests with the server.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class FocusLiverModelImpl implements FocusLiverModel{
    @Override
    public void focusLiver(String broadId, String focus, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.focusLiver(broadId, focus), listener);
    }
}
