package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

/**
 * Updates a stored shipping address. The result comes back through the listener.
 */
public interface ModifyAddressModule {

    void upDateAddress(String api, String userId, String addressId, String consignee, String mobile, String province, String city, String district, String address, String isDefault, String provincec, String cityc, String districtc, DataCallBackListener mListener);
}
