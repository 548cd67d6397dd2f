/*
 * Fetches device information with a GET to the URL Http.getDeviceInfo builds from broadId; the
 * listener receives whatever OkHttpUtils reports.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class DeviceInfoModelImpl implements DeviceInfoModel{

    @Override
    public void getDeviceInfo(String broadId, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.getDeviceInfo(broadId),listener);
    }

}
