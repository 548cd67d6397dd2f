/*
 * Fetches the birthday by sending a request to Http.getBirthDay() through the shared OkHttpUtils
 * instance, passing the caller's listener on to receive the response.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class GetBirthDayModelImpl implements GetBirthDayModel {
    @Override
    public void getBirthDay(OnBaseDataListener onBaseDataListener) {
        OkHttpUtils.getInstance().getHeader(Http.getBirthDay(),onBaseDataListener);

    }
}
