/*
 * Fetches the follow list with a GET to the URL returned by Http.getLiveFocus, which takes no
 * arguments here.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class LiveFocusModelImpl implements LiveFocusModel{
    @Override
    public void getLiveFocus(OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getLiveFocus(), listener);
    }
}
