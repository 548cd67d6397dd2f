package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

/**
 * Adds a shipping address. The result comes back through the listener.
 */
public interface NewAddressModule {

    void upLoadAddress(String api, String userId, String consignee, String province, String city, String district, String address, String mobile, String isDefault, String provincec, String cityc, String districtc, DataCallBackListener mListener);

    void setAddressDefault();
}
